package app.calendar.almanac

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import org.joda.time.LocalDate
import java.util.Date

/**
 * The day's almanac values, computed with the lunar calendar library. A null date gives null.
 */
object AlmanacCalendar {

    private fun lunarOf(date: LocalDate?): Lunar? =
        date?.let { Solar.fromYmd(it.year, it.monthOfYear, it.dayOfMonth).lunar }

    /** 彭祖百忌 */
    fun pzbjOf(date: LocalDate?): String? = lunarOf(date)?.let { it.pengZuGan + " " + it.pengZuZhi }

    /** The day's 纳音五行 */
    fun wuxingOf(date: LocalDate?): String? = lunarOf(date)?.dayNaYin

    /** 冲煞 */
    fun chongshaOf(date: LocalDate?): String? = lunarOf(date)?.let { "冲" + it.dayChongDesc + " 煞" + it.daySha }

    /** 值神 */
    fun zhishenOf(date: LocalDate?): String? = lunarOf(date)?.dayTianShen

    /** 建除十二神 */
    fun jianchuOf(date: LocalDate?): String? = lunarOf(date)?.let { it.zhiXing + "日" }

    /** 二十八宿 */
    fun stars28Of(date: LocalDate?): String? = lunarOf(date)?.let { it.xiu + "宿(" + it.xiuLuck + ")" }

    /** 吉 or 凶 for each of the day's 13 time slots, from early 子 to late 子. */
    fun getJixiong(date: LocalDate): List<String> = lunarOf(date)!!.times.map { it.tianShenLuck }

    /** The slot index of an even hour 0..24: 0 is early 子, 24 late 子. */
    fun getHourGanIndex(hour: Int): Int = hour / 2

    /** The ganzhi of the date's time slot at index. */
    fun getTimeLabel(date: Date, index: Int): String = Lunar.fromDate(date).times[index].ganZhi

    /** The official holiday that the date falls in, null on a working day or when there is none. */
    fun getHolidayName(date: Date): String? {
        val solar = Solar.fromDate(date)
        val holiday = HolidayUtil.getHoliday(solar.year, solar.month, solar.day)
        return if (holiday == null || holiday.isWork) null else holiday.name
    }
}
