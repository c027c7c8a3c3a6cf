package app.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import lunar.model.CalendarDate
import lunar.model.LunarDate
import com.calendar.app.databinding.LayoutSrlCalendarBinding
import com.calendar.app.model.AlmanacInfo
import app.calendar.main.data.AlmanacRepository
import app.shared.base.util.CalendarUtils
import org.joda.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 农历
 * 宜
 * 忌
 */
class CalendarDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: LayoutSrlCalendarBinding =
        LayoutSrlCalendarBinding.inflate(LayoutInflater.from(context), this, true)


    /** The almanac fetch of the latest setData; a newer setData cancels it. */
    private var almanacJob: Job? = null

    init {
        // The yi/ji block visibility is set here and again after each almanac fetch.
        CalendarUtils.setViewVisible(binding.llYiji, CalendarUtils.isEmpty().not())
    }

    fun setData(calendarDate: CalendarDate, date: LocalDate?, festivals: String) {
        // A null lunarDate falls back to a default LunarDate, so the text is still built.
        binding.tvCalendarLunar.setText(
            (calendarDate.lunarDate ?: LunarDate()).monthText +
                (calendarDate.lunarDate ?: LunarDate()).dayText
        )

        CalendarUtils.setViewVisible(binding.tvSolarTerm,
            calendarDate.solarTerm.isNullOrEmpty().not())
        binding.tvSolarTerm.setText(calendarDate.solarTerm)
        if (festivals.isEmpty()) {
            // INVISIBLE keeps the festival line's space in the layout when there are no festivals.
            binding.tvCalendarGz.setVisibility(INVISIBLE)
        } else {
            binding.tvCalendarGz.setVisibility(VISIBLE)
            binding.tvCalendarGz.setText(festivals)
        }
        binding.tvCalendarDate.setText(calendarDate.solarDate + " " + calendarDate.weekDay)
        // The almanac lookup runs on the IO dispatcher and the views update back on Main; a null
        // result becomes an empty AlmanacInfo. An earlier date's pending lookup is cancelled so its
        // late answer can't overwrite this date's.
        almanacJob?.cancel()
        almanacJob = MainScope().launch(Dispatchers.Main) {
            val almanacInfo = withContext(Dispatchers.IO) {

                AlmanacRepository
                    .fetchAlmanacInfo(context.getApplicationContext(), date)
            } ?: AlmanacInfo()

            CalendarUtils.setViewVisible(binding.llYiji, CalendarUtils.isEmpty().not())
            binding.tvJi.text = CalendarUtils.orDefault(almanacInfo.ji, "无")
            binding.tvYi.text = CalendarUtils.orDefault(almanacInfo.yi, "无")
        }



    }
}
