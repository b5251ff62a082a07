// Stand-in for RxHttp's generated class (not on Maven Central): a GET with the added params as its query.
package rxhttp.wrapper.param

import okhttp3.HttpUrl.Companion.toHttpUrl

class RxHttp private constructor(url: String) {
    val url = url.toHttpUrl().newBuilder()

    fun add(key: String, value: Any) = apply { url.addQueryParameter(key, value.toString()) }

    companion object {
        fun get(url: String) = RxHttp(url)
    }
}
