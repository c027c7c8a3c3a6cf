/*
 * Fills the almanac header for one date: a holiday badge, the lunar month and day with ganzhi
 * text, and an optional solar-term label. Each setter is independent and hides its views when
 * there is nothing to show, so callers can invoke them in any order.
 */
package app.calendar.view2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.almanac.AlmanacCalendar
import app.calendar.databinding.AlmanacTitleBinding
import app.common.ext.setViewsVisible
import app.common.ext.setVisible
import org.joda.time.LocalDate
import lunar.model.CalendarDate
import lunar.model.LunarDate
import lunar.util.toCalendarDate

class AlmanacTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AlmanacTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Consume clicks without doing anything
        binding.btnAlmanacRight.setOnClickListener { }
        binding.btnAlmanacLeft.setOnClickListener { }
    }

    fun setHS(localDate: LocalDate) {
        val holidayName = AlmanacCalendar.getHolidayName(localDate.toDate())
        // TextUtils.isEmpty treats null as empty, so a null holiday name also hides the badge line
        // and its label.
        if (TextUtils.isEmpty(holidayName)) {
            setViewsVisible(false, binding.vAlmanacHs, binding.tvAlmanacHs)
        } else {
            setViewsVisible(true, binding.vAlmanacHs, binding.tvAlmanacHs)
            binding.tvAlmanacHs.text = holidayName
        }
    }

    fun setLunar(localDate: LocalDate) {
        val calendarDate = toCalendarDate(localDate)

        // Month and day text come from a default LunarDate when the converted date or its lunar
        // date is null, and the ganzhi text is then empty.
        val lunarDate = (calendarDate ?: CalendarDate()).lunarDate ?: LunarDate()
        binding.tvAlmanacLunar.text = lunarDate.monthText + lunarDate.dayText
        binding.tvAlmanacLunarCn.text = calendarDate?.lunarCn
    }

    fun setSolarTerm(solarTerm: String?) {
        // A null or empty term hides the label, and a null term also clears its text, so a stale
        // term never stays visible.
        setVisible(binding.tvAlmanacSolarTerm, !solarTerm.isNullOrEmpty())
        binding.tvAlmanacSolarTerm.text = solarTerm ?: ""
    }

}
