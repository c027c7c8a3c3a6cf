/*
 * Shows the yi and ji lists of an AlmanacInfo in two labels.
 */
package app.calendar.view2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.calendar.databinding.YiJiBinding
import com.calendar.app.model.AlmanacInfo

class YiJiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = YiJiBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setYIJI(textView: TextView, data: String?) {
        // Null or empty data shows 无. Otherwise each single space is doubled, so "祭祀 出行" becomes
        // "祭祀  出行".
        textView.text = if (TextUtils.isEmpty(data)) "无" else data?.replace(" ", "  ")
    }

    fun setTitleAndYIJI(yiji: AlmanacInfo) {
        setYIJI(binding.tvAlmanacYi, yiji.yi)
        setYIJI(binding.tvAlmanacJi, yiji.ji)
    }
}
