// Stand-in for the game box API server (www.gamebox.example), state in memory.
// Run: java stubs/gamebox/GameboxServer.java PORT [LOTTERY LOG ENTRY ...]
package gamebox;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.*;

public class GameboxServer {
    public final HttpServer server;
    private final List<String> lotteryLog;
    private final List<Map<String, String>> comments = new ArrayList<>();
    private final Map<String, Integer> likes = new HashMap<>();
    private final MessageDigest md5 = MessageDigest.getInstance("MD5");

    public GameboxServer(int port, List<String> lotteryLog) throws Exception {
        this.lotteryLog = lotteryLog;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", "UTF-8"));
            }
            byte[] body = answer(query).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    private synchronized String answer(Map<String, String> query) throws IOException {
        byte[] digest = md5.digest(query.getOrDefault("uid", "").getBytes("UTF-8"));
        if (!String.format("%032x", new BigInteger(1, digest)).equals(query.get("sign"))) {
            return "{\"code\":0,\"message\":\"bad sign\"}";
        }
        switch (query.getOrDefault("ac", "")) {
            case "add_pinglun":
                if (query.getOrDefault("content", "").isEmpty()) {
                    return "{\"code\":0,\"message\":\"comment is empty\"}";
                }
                comments.add(query);
                likes.put(String.valueOf(comments.size()), 0);
                return "{\"code\":1,\"message\":\"comment " + comments.size() + " added\"}";
            case "pinglun_zan":
                if (likes.computeIfPresent(query.getOrDefault("id", ""), (id, count) -> count + 1) == null) {
                    return "{\"code\":0,\"message\":\"no such comment\"}";
                }
                return "{\"code\":1,\"message\":\"liked\"}";
            case "choujiang_log":
                StringJoiner list = new StringJoiner(",");
                lotteryLog.forEach(entry -> list.add('"' + entry.replace("\\", "\\\\").replace("\"", "\\\"") + '"'));
                return "{\"code\":1,\"message\":\"ok\",\"list\":[" + list + "]}";
            default:
                return "{\"code\":0,\"message\":\"unknown ac\"}";
        }
    }

    public static void main(String[] args) throws Exception {
        new GameboxServer(Integer.parseInt(args[0]), Arrays.asList(args).subList(1, args.length));
    }
}
