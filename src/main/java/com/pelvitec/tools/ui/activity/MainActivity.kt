/*
 * Builds the start screen for joda-time's current date. The toolbar title, the day view with its
 * festivals, the almanac title and the almanac luck row are filled at once. The rest of the
 * almanac is then loaded off the main thread and shown together with the yi/ji block. A two-row
 * list below opens AboutUsActivity or FeedbackActivity. A system property, read before the layout
 * is set, can point CalendarClient at another server; StartApp uses it for a loopback server.
 */
package com.pelvitec.tools.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import app.calendar.almanac.AlmanacLoader
import app.calendar.api.CalendarClient
import app.calendar.main.data.AlmanacRepository
import app.calendar.view.CalendarDayView
import app.calendar.view2.AlmanacDayView
import app.calendar.view2.AlmanacTitleView
import app.calendar.view2.CalendarToolbar
import app.calendar.view2.YiJiView
import app.shared.base.ui.activity.BaseActivity
import app.ui.adapter.ImageTextAdapter
import app.ui.calc.AppEntry
import com.calendar.app.model.AlmanacInfo
import com.nlf.calendar.Solar
import com.pelvitec.tools.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lunar.model.CalendarDate
import lunar.util.toCalendarDate
import org.joda.time.LocalDate

/**
 * The app's start: today's almanac, and a list that opens the About and Feedback screens.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Points the calendar client at another server, such as one on this machine, before
        // anything fetches.
        System.getProperty(CALENDAR_BASE_URL)?.let { CalendarClient.baseUrl = it }
        setContentView(R.layout.activity_main)

        // LocalDate.now() follows joda-time's clock, so tests that fix DateTimeUtils choose the
        // day shown, and every view below gets this same date.
        val today = LocalDate.now()
        val toolbar = requireViewById<CalendarToolbar>(R.id.calendar_toolbar)
        // For 2023-01-22 the title reads 2023年1月.
        toolbar.getTvCalendarTitle().text = today.toString("yyyy年M月")
        toolbar.setCanBack(this, false)

        val calendarDate = toCalendarDate(today)
        val solar = Solar.fromYmd(today.year, today.monthOfYear, today.dayOfMonth)
        // Joins the solar and lunar festivals with spaces; a day with none gives an empty string.
        val festivals = (solar.festivals + solar.lunar.festivals).joinToString(" ")
        // toCalendarDate returns null only for a null date, so the empty CalendarDate is a guard.
        requireViewById<CalendarDayView>(R.id.calendar_day_view)
            .setData(calendarDate ?: CalendarDate(), today, festivals)

        val titleView = requireViewById<AlmanacTitleView>(R.id.almanac_title_view)
        titleView.setHS(today)
        titleView.setLunar(today)
        titleView.setSolarTerm(calendarDate?.solarTerm)

        val almanacDayView = requireViewById<AlmanacDayView>(R.id.almanac_day_view)
        almanacDayView.setJIXIONG(today)
        MainScope().launch {
            // The load runs on the IO dispatcher and resumes on MainScope's main dispatcher, where
            // the views may be touched.
            val almanacData = withContext(Dispatchers.IO) {
                AlmanacLoader().loadAlmanacData(applicationContext, today)
            }
            almanacDayView.setAlmanacData(almanacData)
            // Reads AlmanacRepository.almanacInfo only after the load has finished; when it is
            // null, an empty AlmanacInfo is passed instead.
            requireViewById<YiJiView>(R.id.yi_ji_view)
                .setTitleAndYIJI(AlmanacRepository.almanacInfo ?: AlmanacInfo())
        }

        val entries = listOf(
            AppEntry("关于", getDrawable(R.drawable.icon_about)),
            AppEntry("问题反馈", getDrawable(R.drawable.icon_feedback))
        )
        val list = requireViewById<ListView>(R.id.app_list)
        list.adapter = ImageTextAdapter(this, R.layout.item_image_text, entries)
        list.setOnItemClickListener { _, _, position, _ ->
            val screen = if (position == 0) AboutUsActivity::class.java else FeedbackActivity::class.java
            startActivity(Intent(this, screen))
        }
    }

    companion object {
        /** The system property that gives the calendar server's base URL. */
        const val CALENDAR_BASE_URL = "calendar.baseUrl"
    }
}
