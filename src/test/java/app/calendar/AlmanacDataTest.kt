/*
 * Checks the almanac data path under Robolectric against the lunar calendar library. It covers
 * AlmanacLoader's nine fields with and without the calendar server, and AlmanacRepository's
 * answers for a real date and a null date. It also checks AlmanacCalendar's hour slots and holiday
 * names, and the fields that toCalendarDate fills.
 */
package app.calendar

import org.robolectric.RuntimeEnvironment
import app.calendar.almanac.AlmanacCalendar
import app.calendar.almanac.AlmanacLoader
import app.calendar.main.data.AlmanacRepository
import app.common.ext.fillMissing
import com.nlf.calendar.Solar
import kotlinx.coroutines.runBlocking
import lunar.util.toCalendarDate
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.useCalendarServer
import testsupport.withoutCalendarServer

@RunWith(RobolectricTestRunner::class)
class AlmanacDataTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * runBlocking waits on the test thread for the loader to finish, so each assertion sees the
     * finished bean.
     */
    private fun load(date: LocalDate?) = runBlocking { AlmanacLoader().loadAlmanacData(context, date) }

    @Test
    fun loaderFillsAllNineFieldsWithTheServersThreeFromTheStandIn() {
        useCalendarServer()
        // A festival (春节 2023), a solar term (清明 2024) and an ordinary day.
        for (date in listOf(LocalDate(2023, 1, 22), LocalDate(2024, 4, 4), LocalDate(2026, 12, 16))) {
            val bean = load(date)
            val lunar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar
            // The expected values are computed from the same library date, so the loop holds for
            // all three dates without fixed strings.
            assertEquals(lunar.dayJiShen.joinToString(" "), bean.jsyq)
            assertEquals(lunar.dayXiongSha.joinToString(" "), bean.xsyj)
            assertEquals(lunar.dayPositionTai, bean.taishen)
            assertEquals(lunar.dayNaYin, bean.wx)
            assertEquals(lunar.pengZuGan + " " + lunar.pengZuZhi, bean.pzbj)
            assertEquals(lunar.dayTianShen, bean.zhishen)
            // cs, jianchu and stars28 are checked only by prefix or marker, since the text after
            // those parts is not derived here.
            assertTrue(bean.cs.startsWith("冲") && bean.cs.contains("煞"))
            assertTrue(bean.jianchu.startsWith(lunar.zhiXing) && bean.stars28.startsWith(lunar.xiu))
        }
    }

    @Test
    fun withNoServerTheServerFieldsStayNullAndTheRestIsComputed() {
        val bean = withoutCalendarServer { load(LocalDate(2024, 4, 4)) }
        assertNull(bean.jsyq)
        assertNull(bean.xsyj)
        assertNull(bean.taishen)
        assertNotNull(bean.wx)
        // A failed fetch also leaves the repository's cached info empty.
        assertNull(AlmanacRepository.almanacInfo)
    }

    @Test
    fun aBadDateGetsTheServersErrorAnswerAndTheRepositoryGivesNull() {
        useCalendarServer()
        assertNotNull(runBlocking { AlmanacRepository.fetchAlmanacInfo(context, LocalDate(2024, 4, 4)) })
        // A null date gets a null answer rather than an exception.
        assertNull(runBlocking { AlmanacRepository.fetchAlmanacInfo(context, null) })
        // After both calls almanacInfo is null, so neither answer is left cached there.
        assertNull(AlmanacRepository.almanacInfo)
    }

    @Test
    fun timeSlotRules() {
        // Hour 0 falls in slot 0 and hour 24 in slot 12, the late 子 slot, which makes up the 13
        // slots that getJixiong returns.
        assertEquals(0, AlmanacCalendar.getHourGanIndex(0))
        assertEquals(7, AlmanacCalendar.getHourGanIndex(14))
        assertEquals(12, AlmanacCalendar.getHourGanIndex(24))
        val date = LocalDate(2024, 4, 4)
        val luck = AlmanacCalendar.getJixiong(date)
        assertEquals(13, luck.size)
        assertTrue(luck.all { it == "吉" || it == "凶" })
        // Early and late 子 share the branch, and a 甲 or 己 day's early 子 is 甲子.
        assertTrue(AlmanacCalendar.getTimeLabel(date.toDate(), 12).endsWith("子"))
        // Day stems repeat every ten days, so ten consecutive days always hold one 甲 day.
        val jiaDay = (0..9).map { date.plusDays(it) }
            .first { Solar.fromYmd(it.year, it.monthOfYear, it.dayOfMonth).lunar.dayGan == "甲" }
        assertEquals("甲子", AlmanacCalendar.getTimeLabel(jiaDay.toDate(), 0))
        // fillMissing pads a short list with empty strings up to 13 entries, even when it starts
        // empty.
        assertEquals(listOf("吉", "", ""), fillMissing(mutableListOf("吉")).take(3))
        assertEquals(13, fillMissing(mutableListOf()).size)
    }

    @Test
    fun holidaysAndCalendarDates() {
        assertEquals("春节", AlmanacCalendar.getHolidayName(LocalDate(2023, 1, 22).toDate()))
        // A make-up working day and an ordinary day have no holiday.
        assertNull(AlmanacCalendar.getHolidayName(LocalDate(2023, 1, 28).toDate()))
        assertNull(AlmanacCalendar.getHolidayName(LocalDate(2023, 3, 15).toDate()))

        val newYear = toCalendarDate(LocalDate(2023, 1, 22))!!
        assertEquals("正月", newYear.lunarDate!!.monthText)
        assertEquals("初一", newYear.lunarDate!!.dayText)
        assertTrue(newYear.lunarCn!!.startsWith("癸卯年"))
        assertEquals("星期日", newYear.weekDay)
        assertEquals("清明", toCalendarDate(LocalDate(2024, 4, 4))!!.solarTerm)
        // A day without a solar term gives an empty string, not null.
        assertEquals("", toCalendarDate(LocalDate(2024, 4, 5))!!.solarTerm)
        assertNull(toCalendarDate(null))
    }
}
