/*
 * Builds Retrofit's Gson converter factory around the caller's configured Gson instance.
 */
package app.calendar.base.http.converter

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object JsonConverterFactory {
    fun create(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
}
