/*
 * Declares the Kodein bindings that build the HTTP stack in dependency order. The base URL
 * constant and the OkHttpClient feed the Retrofit singleton, and Retrofit in turn creates
 * ApiService. Each binding is a singleton, so every injection shares one client, one Retrofit and
 * one service.
 */
package app.di

import com.soltenor.app.network.service.ApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.constant
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

val networkModule = Kodein.Module("Network Module") {
    // Retrofit requires a base URL ending in a slash, which this value has.
    constant(tag = "BASE_URL") with "https://api.expo.example/exhibit/"
    bind<OkHttpClient>() with singleton { createHttpClient() }
    // The URL is looked up by its tag, so changing the tag here means changing it in the constant
    // too.
    bind<Retrofit>() with singleton { createRetrofit(instance(), instance(tag = "BASE_URL")) }
    bind<ApiService>() with singleton { createApiService(instance()) }
}

fun createHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(RetryInterceptor)
        .apply {
            readTimeout(10L, TimeUnit.SECONDS)
            connectTimeout(10L, TimeUnit.SECONDS)
            writeTimeout(10L, TimeUnit.SECONDS)
            // callTimeout caps the whole call, retries from the interceptor included, at 10
            // seconds.
            callTimeout(10L, TimeUnit.SECONDS)
            // With redirects off, 3xx responses reach the caller unchanged.
            followRedirects(false)
            // The local-server interceptor is added only when the system property is set and
            // parses as an HttpUrl. Otherwise it is skipped silently.
            System.getProperty(LocalServerInterceptor.LOCAL_SERVER)?.toHttpUrlOrNull()?.let {
                addInterceptor(LocalServerInterceptor(it))
            }
        }
        .build()
}

fun createRetrofit(
    okHttpClient: OkHttpClient,
    baseUrl: String
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            )
        )
        .build()
}

fun createApiService(retrofit: Retrofit): ApiService {
    return retrofit.create(ApiService::class.java)
}
