// Stand-in for RxHttp's await API (not on Maven Central): OkHttp and Gson.
package rxhttp

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.param.RxHttp

interface IAwait<T> {
    suspend fun await(): T
}

object RxHttpPlugins {
    var okHttpClient = OkHttpClient()

    fun init(client: OkHttpClient) = apply { okHttpClient = client }
}

inline fun <reified T> RxHttp.toClass() = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        // Unlike RxHttp, this stub parses the body without throwing on a non-2xx status.
        RxHttpPlugins.okHttpClient.newCall(Request.Builder().url(url.build()).build()).execute()
            .use { Gson().fromJson(it.body!!.charStream(), T::class.java) }
    }
}
