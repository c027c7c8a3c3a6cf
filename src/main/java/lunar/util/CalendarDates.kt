package lunar.util

import com.nlf.calendar.Solar
import org.joda.time.LocalDate
import lunar.model.CalendarDate
import lunar.model.LunarDate

/**
 * The lunar date, ganzhi, solar term, date and weekday of a date; null for a null date.
 */
fun toCalendarDate(date: LocalDate?): CalendarDate? {
    if (date == null) return null
    val solar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth)
    val lunar = solar.lunar
    return CalendarDate(
        LunarDate(lunar.monthInChinese + "月", lunar.dayInChinese),
        lunar.yearInGanZhi + "年 " + lunar.monthInGanZhi + "月 " + lunar.dayInGanZhi + "日",
        lunar.jieQi,
        date.toString("yyyy年M月d日"),
        "星期" + solar.weekInChinese
    )
}

fun isToday(date: LocalDate): Boolean = date == LocalDate.now()
