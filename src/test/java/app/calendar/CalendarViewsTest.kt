/*
 * Drives MainActivity and the calendar views under Robolectric, with joda-time's clock fixed per
 * test. It checks the day's texts against the lunar library and the calendar server, and what
 * stays hidden when there is no server. It also checks that a slow answer for an earlier date
 * cannot replace a later one, and how CalendarToolbar and YiJiView apply their inputs.
 */
package app.calendar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import app.calendar.view.CalendarDayView
import app.calendar.view2.CalendarToolbar
import app.calendar.view2.YiJiView
import com.calendar.app.model.AlmanacInfo
import com.nlf.calendar.Solar
import com.pelvitec.tools.R
import com.pelvitec.tools.ui.activity.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import lunar.model.CalendarDate
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import testsupport.pointCalendarClient
import testsupport.useCalendarServer
import testsupport.withoutCalendarServer

@RunWith(RobolectricTestRunner::class)
class CalendarViewsTest {

    /**
     * Puts joda-time back on the system clock after each test, since startOn fixes the clock and
     * the fixed value would leak into later tests.
     */
    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    private fun startOn(date: LocalDate): MainActivity {
        DateTimeUtils.setCurrentMillisFixed(date.toDateTimeAtStartOfDay().millis)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the two texts that the background almanac load fills, so the assertions see
        // finished views.
        idleUntil { activity.text(R.id.tv_almanac_wx).isNotEmpty() && activity.text(R.id.tv_yi).isNotEmpty() }
        return activity
    }

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Children 1 to 13 of the luck row are the 13 hour slots; child 0 is skipped.
     */
    private fun MainActivity.slots() =
        (1..13).map { (requireViewById<View>(R.id.ll_almanac_jixiong) as android.view.ViewGroup).getChildAt(it) as TextView }

    @Test
    fun mainActivityShowsTheDaysAlmanacFromTheCalendarLibraryAndTheServer() {
        useCalendarServer()
        val day = startOn(LocalDate(2023, 1, 22))
        val lunar = Solar.fromYmd(2023, 1, 22).lunar
        assertEquals("2023年1月", day.text(R.id.tv_calendar_title))
        assertEquals(View.GONE, day.requireViewById<View>(R.id.back).visibility)
        assertEquals("正月初一", day.text(R.id.tv_calendar_lunar))
        assertTrue(day.text(R.id.tv_calendar_gz).contains("春节"))
        assertEquals("2023年1月22日 星期日", day.text(R.id.tv_calendar_date))
        assertEquals(lunar.dayYi.joinToString(" "), day.text(R.id.tv_yi))
        assertEquals(View.VISIBLE, day.requireViewById<View>(R.id.ll_yiji).visibility)
        assertEquals("春节", day.text(R.id.tv_almanac_hs))
        assertEquals("正月初一", day.text(R.id.tv_almanac_lunar))
        assertEquals(View.GONE, day.requireViewById<View>(R.id.tv_almanac_solar_term).visibility)
        assertEquals(lunar.dayYi.joinToString("  "), day.text(R.id.tv_almanac_yi))
        assertEquals(lunar.dayPositionTai, day.text(R.id.tv_almanac_jrts))
        for (id in listOf(R.id.tv_almanac_cs, R.id.tv_almanac_zs, R.id.tv_almanac_12shen, R.id.tv_almanac_jsyq,
                R.id.tv_almanac_xsyj, R.id.tv_almanac_28star, R.id.tv_almanac_pzbj)) {
            assertTrue(day.text(id).isNotEmpty())
        }
        val slots = day.slots()
        // Each slot reads the hour's ganzhi followed by its luck; here that is slot 0 of the day.
        assertEquals(lunar.times[0].ganZhi + lunar.times[0].tianShenLuck, slots[0].text.toString())
        // The fixed date is today: the one slot of the wall clock's hour is highlighted.
        val highlighted = slots.filter { it.currentTextColor == Color.parseColor("#C8893D") }
        assertEquals(1, highlighted.size)

        // A second activity on 2024-04-04 checks that the solar term shows, the holiday line hides
        // and the server-fed texts differ from New Year's.
        val other = startOn(LocalDate(2024, 4, 4))
        assertEquals("清明", other.text(R.id.tv_almanac_solar_term))
        assertEquals(View.GONE, other.requireViewById<View>(R.id.tv_almanac_hs).visibility)
        assertNotEquals(day.text(R.id.tv_yi), other.text(R.id.tv_yi))
        assertNotEquals(day.text(R.id.tv_almanac_jrts), other.text(R.id.tv_almanac_jrts))
    }

    @Test
    fun withNoServerTheYiJiBlockStaysHiddenAndTheRestShows() {
        val day = withoutCalendarServer { startOn(LocalDate(2024, 4, 4)) }
        assertEquals(View.GONE, day.requireViewById<View>(R.id.ll_yiji).visibility)
        assertEquals("", day.text(R.id.tv_almanac_jsyq))
        assertEquals("无", day.text(R.id.tv_almanac_yi))
        assertEquals("清明", day.text(R.id.tv_solar_term))
        // Without the server each slot still has three characters: a two-character ganzhi and a
        // one-character luck.
        assertTrue(day.slots().all { it.text.length == 3 })
    }

    @Test
    fun anEarlierDatesLateAnswerDoesNotOverwriteTheLaterDate() {
        // A server that holds back its answer for 2024-04-04 until told, and gives each date as its 宜.
        val release = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A cached pool lets the request for 2024-04-05 be answered while the thread for
        // 2024-04-04 waits on the latch.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/calendar") { exchange ->
            val date = exchange.requestURI.query.substringAfter("date=")
            if (date == "2024-04-04") release.await()
            // The 宜 field echoes the requested date, so the view's text shows which answer arrived
            // last.
            val body = "{\"code\":0,\"data\":{\"yi\":\"$date\"}}".toByteArray()
            // Writing can fail once the server is stopped, so errors while sending are swallowed.
            runCatching {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        try {
            // Port 0 let the system pick a free port, and the client is pointed at whichever port
            // was bound.
            pointCalendarClient("http://127.0.0.1:" + server.address.port + "/")
            val view = CalendarDayView(RuntimeEnvironment.getApplication())
            view.setData(CalendarDate(), LocalDate(2024, 4, 4), "")
            // The two setData calls come back to back, so the earlier date's request is still held
            // when the later one is sent.
            view.setData(CalendarDate(), LocalDate(2024, 4, 5), "")
            idleUntil { view.binding.tvYi.text.toString() == "2024-04-05" }
            release.countDown()
            // After the held answer is released, the main looper is pumped for about half a
            // second, long enough for a late result to reach the view if it were going to.
            repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            assertEquals("2024-04-05", view.binding.tvYi.text.toString())
        } finally {
            server.stop(0)
            // Runs in finally, so later tests never keep the client pointed at the stopped server.
            useCalendarServer()
        }
    }

    @Test
    fun toolbarAppliesItsAttributesAndDrawablesAfterLayout() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.themeBackground, "#112233")
            .addAttribute(R.attr.selectTvSize, "30px")
            .addAttribute(R.attr.selectTvColor, "#445566")
            .addAttribute(R.attr.backButton, "@drawable/icon_about")
            .addAttribute(R.attr.selectDateButton, "@drawable/icon_feedback")
            .build()
        val toolbar = CalendarToolbar(context, attrs)
        // A size of 30px reaches the title as 30, since textSize is read in pixels.
        assertEquals(30f, toolbar.getTvCalendarTitle().textSize)
        assertEquals(Color.parseColor("#445566"), toolbar.getTvCalendarTitle().currentTextColor)
        assertEquals(Color.parseColor("#112233"), (toolbar.binding.calendarBar.background as ColorDrawable).color)

        // The drawables are checked only after measure and layout, which is when the toolbar
        // applies them.
        toolbar.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        toolbar.layout(0, 0, 480, toolbar.measuredHeight)
        assertEquals(R.mipmap.icon_today, shadowOf(toolbar.binding.flJumpToday.drawable).createdFromResId)
        assertEquals(R.drawable.icon_about, shadowOf(toolbar.binding.back.drawable).createdFromResId)
        // The end drawable may be set as relative or absolute, so either slot is accepted.
        assertNotNull(toolbar.getTvCalendarTitle().compoundDrawablesRelative[2] ?: toolbar.getTvCalendarTitle().compoundDrawables[2])

        // setCanBack accepts a null activity and still switches the back view's visibility.
        toolbar.setCanBack(null, false)
        assertEquals(View.GONE, toolbar.getBackView().visibility)
        toolbar.setCanBack(null, true)
        assertEquals(View.VISIBLE, toolbar.getBackView().visibility)
    }

    @Test
    fun yiJiViewWidensGapsAndShowsNoneWhenEmpty() {
        val view = YiJiView(RuntimeEnvironment.getApplication())
        view.setTitleAndYIJI(AlmanacInfo().apply { yi = "祭祀 祈福" })
        // A single space between items is widened to two, and an empty ji shows 无.
        assertEquals("祭祀  祈福", view.requireViewById<TextView>(R.id.tv_almanac_yi).text.toString())
        assertEquals("无", view.requireViewById<TextView>(R.id.tv_almanac_ji).text.toString())
    }
}
