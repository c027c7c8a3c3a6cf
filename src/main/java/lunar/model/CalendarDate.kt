package lunar.model

class CalendarDate(
    var lunarDate: LunarDate? = null,
    /** The year, month and day in ganzhi. */
    var lunarCn: String? = null,
    var solarTerm: String? = null,
    var solarDate: String? = null,
    var weekDay: String? = null
)
