/*
 * A calendar header bar whose colors, title size and icons come from the CalendarToolBar styleable
 * attributes. Colors and text size are applied at construction. The drawables are read later in a
 * runOnLayout block, which also recycles the attribute array, so nothing may read attributes after
 * that block. Callers get the back, jump-to-today and title views through getters and attach their
 * own handlers to them.
 */
package app.calendar.view2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.calendar.databinding.CalendarToolbarBinding
import app.common.ext.runOnLayout
import app.common.ext.setVisible
import com.pelvitec.cd.R

class CalendarToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = CalendarToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows or hides the back button according to can. After a post and the next layout, it
     * reassigns the status bar's own layout params, which makes the view request a new layout.
     */
    fun setCanBack(context: Activity?, can: Boolean, color: String = "#000000") {
        setVisible(binding.back, can)

        binding.calendarStatusBar.post {
            runOnLayout {
                val layoutParams = binding.calendarStatusBar.layoutParams
                binding.calendarStatusBar.layoutParams = layoutParams
            }
        }

    }

    fun getBackView(): View {
        return binding.back
    }

    fun getFlJumpToday(): View {
        return binding.flJumpToday
    }

    fun getTvCalendarTitle(): TextView {
        return binding.tvCalendarTitle
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarToolBar)

        val themeBackground = attributes.getColor(
            R.styleable.CalendarToolBar_themeBackground, Color.parseColor("#D13F3F")
        )
        val selectTvSize = attributes.getDimension(
            R.styleable.CalendarToolBar_selectTvSize, resources.getDimension(R.dimen.calendar_toolbar_tv)
        )
        val selectTvColor = attributes.getColor(R.styleable.CalendarToolBar_selectTvColor, Color.parseColor("#ffffff"))

        // getDimension returns pixels, so the size is set in px to avoid scaling it a second time.
        binding.tvCalendarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTvSize)
        binding.tvCalendarTitle.setTextColor(selectTvColor)

        binding.calendarStatusBar.setBackgroundColor(themeBackground)
        binding.calendarBar.setBackgroundColor(themeBackground)

        runOnLayout {
            val selectDateButton = attributes.getDrawable(R.styleable.CalendarToolBar_selectDateButton)
            val todayButton = attributes.getDrawable(R.styleable.CalendarToolBar_todayButton)
            val backButton = attributes.getDrawable(R.styleable.CalendarToolBar_backButton)


            if (todayButton != null) {
                binding.flJumpToday.setImageDrawable(todayButton)
            } else {
                // Without a todayButton attribute the built-in today icon is used, whereas a
                // missing backButton leaves the back view's layout icon as it is.
                binding.flJumpToday.setImageResource(R.mipmap.icon_today)
            }
            if (backButton != null) {
                binding.back.setImageDrawable(backButton)
            }

            if (selectDateButton != null) {
                selectDateButton.setBounds(0, 0, selectDateButton.minimumWidth, selectDateButton.minimumHeight)
                binding.tvCalendarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDateButton, null)
            }
            attributes.recycle()
        }
    }
}
