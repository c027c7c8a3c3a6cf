package app.calendar.api

import app.calendar.base.http.converter.JsonConverterFactory
import app.calendar.base.http.createHostnameVerifier
import app.calendar.base.http.createSslSocketFactory
import c.h.c.g_2
import g.f0
import g.r0.b_2
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

object CalendarClient {

    private var retrofit: Retrofit? = null
    /**
     * Read only when a Retrofit is built; once getCalendarApi has cached one, later changes reach
     * only createService.
     */
    var baseUrl: String = "https://event.sample-host.example"

    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient(createLoggingInterceptor()))
            .addConverterFactory(JsonConverterFactory.create(g_2().d()))
            .build()
    }

    private fun createLoggingInterceptor(): b_2 {
        val httpLoggingInterceptor = b_2()
        httpLoggingInterceptor.f(b_2.a_2.BODY)
        return httpLoggingInterceptor
    }

    // The interceptor is built but not attached to the client.
    private fun createHttpClient(logging: b_2): f0 {
        val builder: f0.b_2 = f0.b_2()
        builder.G(createSslSocketFactory())
        builder.t(createHostnameVerifier())
        builder.C(8, TimeUnit.SECONDS)
        builder.f(8, TimeUnit.SECONDS)
        builder.i(10, TimeUnit.SECONDS)
        return builder.d()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getCalendarApi(): CalendarApi {
        // Built once on first use and reused by every later getCalendarApi call.
        if (retrofit == null) retrofit = createRetrofit()
        return (retrofit ?: Retrofit::class.java.newInstance()).create(CalendarApi::class.java)
    }

    /**
     * Builds a new Retrofit and HTTP client on every call, using the current baseUrl.
     */
    fun <T> createService(service: Class<T>): T {
        val retrofit = createRetrofit()
        return retrofit.create(service)
    }
}
