/*
 * Declares one suspend GET whose full or relative URL each caller passes through @Url.
 */
package app.calendar.api

import com.google.gson.JsonObject
import com.pelvitec.cd.http.bean.CalendarBaseResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface CalendarApi {

    @GET
    suspend fun fetchCalendar(@Url url: String): CalendarBaseResponse<JsonObject>?

}
