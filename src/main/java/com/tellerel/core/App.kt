/*
 * On start, keeps the application in a static context that SpConsts and toast read. It also gives
 * RxHttpPlugins an OkHttp client whose interceptor can redirect each request.
 */
package com.tellerel.core

import android.app.Application
import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        // gamebox.server (e.g. http://127.0.0.1:8080) points the API calls at another server.
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so setting it after onCreate still takes
            // effect, and path and query stay unchanged.
            val server = System.getProperty("gamebox.server")?.toHttpUrl()
            chain.proceed(if (server == null) request else request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
        }.build())
    }

    companion object {
        lateinit var context: Context
    }
}
