/*
 * Fills one day's almanac panel. setAlmanacData copies nine text fields from a data bean into
 * labels. setJIXIONG writes thirteen two-hour luck entries into the children of a row and
 * highlights the current slot. The highlight depends on hourIndex, which setJIXIONG recomputes
 * before coloring, so the highlight and the entries stay in step for each date shown.
 */
package app.calendar.view2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.calendar.almanac.AlmanacCalendar
import app.calendar.databinding.AlmanacItemBinding
import app.common.ext.fillMissing
import com.pelvitec.cd.data.bean.AlmanacDataBean
import org.joda.time.LocalDate
import java.util.Calendar
import lunar.util.isToday

class AlmanacDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = AlmanacItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Slot to highlight in the luck row. -1 means none, which holds for any date other than today.
     */
    private var hourIndex = -1
    private fun updateNowHourIndex(localDate: LocalDate) {
        this.hourIndex = -1
        if (isToday(localDate)) {
            // Move odd hours up to the next even hour so each two-hour slot maps to one index
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Example: 13 becomes 14 and gives index 7, while 0 stays 0 and gives index 0.
            val hourCN = if ((hour % 2) == 1 && hour < 23) hour + 1 else hour
            // Hour 23 stays 23 and maps to index 12, the day's late 子 slot. Hour 22 maps to index
            // 11.
            hourIndex = if (hourCN == 24) 0 else if (hourCN == 23) 12 else hourCN / 2
        }
    }

    fun setAlmanacData(almanacData: AlmanacDataBean) {
        binding.tvAlmanacWx.text = almanacData.wx
        binding.tvAlmanacCs.text = almanacData.cs
        binding.tvAlmanacZs.text = almanacData.zhishen
        binding.tvAlmanac12shen.text = almanacData.jianchu
        binding.tvAlmanacJsyq.text = almanacData.jsyq
        binding.tvAlmanacJrts.text = almanacData.taishen
        binding.tvAlmanacXsyj.text = almanacData.xsyj
        binding.tvAlmanac28star.text = almanacData.stars28
        binding.tvAlmanacPzbj.text = almanacData.pzbj
    }

    fun setJIXIONG(localDate: LocalDate) {
        updateNowHourIndex(localDate)
        val jx = AlmanacCalendar.getJixiong(localDate)
        //格式化吉凶
        val jxList = fillMissing(jx.toMutableList())
        // Only indices 0 to 12 are written. Entry i is the slot starting at hour i*2, so index 12
        // passes hour 24. Its text goes into child i+1, which leaves child 0 of the row untouched.
        jxList.forEachIndexed { i, s ->
            //0:zi
            if (i in 0..12) {
                //zi=0
                val hgIndex = AlmanacCalendar.getHourGanIndex(i * 2)
                val timeLabel = AlmanacCalendar.getTimeLabel(localDate.toDate(), hgIndex)
                val textView = binding.llAlmanacJixiong.getChildAt(i + 1) as TextView
                textView.text = timeLabel + s
                setTextColor(i, textView)
            }
        }
    }

    /**
     * Compares against the hourIndex set by the latest setJIXIONG call, so calling it before any
     * such call highlights nothing.
     */
    fun setTextColor(index: Int, view: TextView) {
        if (index == hourIndex) {
            view.setTextColor(Color.parseColor("#C8893D"))
        } else {
            view.setTextColor(Color.parseColor("#222222"))
        }
    }


}
