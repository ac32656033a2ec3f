package app.di

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request, absolute addresses included, to the same path on another server: the
 * server's stand-in on this machine, named by the system property [LOCAL_SERVER] (unset on a phone).
 */
class LocalServerInterceptor(private val server: HttpUrl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only scheme, host and port change; path, query and user info are kept. Example: a
        // request on port 443 goes out on the server's port.
        val url = chain.request().url.newBuilder()
            .scheme(server.scheme).host(server.host).port(server.port).build()
        // Only the URL is replaced; headers, method and body carry over.
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }

    companion object {
        const val LOCAL_SERVER = "soltenor.server"
    }
}
