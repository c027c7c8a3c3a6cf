/*
 * Provides Retrofit services for the calendar API over an OkHttp client with a custom SSL socket
 * factory, hostname verifier and fixed timeouts. getCalendarApi keeps one Retrofit in retrofit and
 * reuses it, while createService builds a new Retrofit and client on each call.
 */
package app.calendar.api

import app.calendar.base.http.converter.JsonConverterFactory
import app.calendar.base.http.createHostnameVerifier
import app.calendar.base.http.createSslSocketFactory
import app.calendar.base.http.defaultTrustManager
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

object CalendarClient {

    private var retrofit: Retrofit? = null
    /**
     * Read only when a Retrofit is built, so a change reaches getCalendarApi only before its first
     * call but reaches every later createService call.
     */
    var baseUrl: String = "https://event.sample-host.example"

    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient(createLoggingInterceptor()))
            .addConverterFactory(JsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level would log the headers and bodies of both requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return httpLoggingInterceptor
    }

    // The interceptor is built but not attached to the client.
    private fun createHttpClient(logging: HttpLoggingInterceptor): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // OkHttp takes the trust manager together with the socket factory so it can clean
        // certificate chains.
        builder.sslSocketFactory(createSslSocketFactory(), defaultTrustManager)
        builder.hostnameVerifier(createHostnameVerifier())
        builder.readTimeout(8, TimeUnit.SECONDS)
        builder.connectTimeout(8, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder.build()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getCalendarApi(): CalendarApi {
        if (retrofit == null) retrofit = createRetrofit()
        return (retrofit ?: Retrofit::class.java.newInstance()).create(CalendarApi::class.java)
    }

    fun <T> createService(service: Class<T>): T {
        val retrofit = createRetrofit()
        return retrofit.create(service)
    }
}
