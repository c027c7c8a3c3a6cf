package app.calendar.main.data

import android.content.Context
import app.calendar.api.CalendarClient
import com.calendar.app.model.AlmanacInfo
import com.google.gson.Gson
import org.joda.time.LocalDate

object AlmanacRepository {

    /** The almanac of the latest fetch, null while none has been fetched. */
    var almanacInfo: AlmanacInfo? = null
        private set

    /**
     * Fetches the date's yi/ji, spirits and taishen from the calendar server; null when the call
     * fails or the answer carries no data.
     */
    suspend fun fetchAlmanacInfo(context: Context, date: LocalDate?): AlmanacInfo? {
        val info = try {
            val response = CalendarClient.getCalendarApi().fetchCalendar("calendar?date=" + (date ?: ""))
            response?.data?.let { Gson().fromJson(it, AlmanacInfo::class.java) }
        } catch (e: Exception) {
            null
        }
        almanacInfo = info
        return info
    }
}
