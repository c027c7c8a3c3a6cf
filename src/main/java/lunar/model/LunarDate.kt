package lunar.model

/** The lunar month and day in Chinese, such as 八月 and 初十. */
class LunarDate(var monthText: String = "", var dayText: String = "")
