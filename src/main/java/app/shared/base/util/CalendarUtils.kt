/*
 * Static helpers for calendar views: visibility, a check on the cached almanac, and fallbacks for
 * missing text or numbers.
 */
package app.shared.base.util

import android.view.View
import app.calendar.main.data.AlmanacRepository
import app.common.ext.setVisible

object CalendarUtils {

    fun setViewVisible(view: View, visible: Boolean) = setVisible(view, visible)

    /** True while the almanac repository holds no fetched almanac. */
    fun isEmpty(): Boolean = AlmanacRepository.almanacInfo == null

    /**
     * Null and "" both give default.
     */
    fun orDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text

    fun parseLongOrDefault(text: String?, default: Long): Long = text?.toLongOrNull() ?: default
}
