package app.common.ext

import android.view.View

/** The number of time slots in a day, from early 子 to late 子. */
private const val TIME_SLOTS = 13

fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setViewsVisible(visible: Boolean, vararg views: View) {
    views.forEach { setVisible(it, visible) }
}

/** Pads the hour-luck list with empty entries so that every time slot has one. */
fun fillMissing(list: MutableList<String>): List<String> {
    while (list.size < TIME_SLOTS) list.add("")
    return list
}

/** Runs block now when the view is laid out and no layout is pending, else after its next layout. */
fun View.runOnLayout(block: () -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        block()
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            block()
        }
    })
}
