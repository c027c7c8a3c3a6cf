/*
 * Builds and shows a toast, passing duration to Toast unchanged.
 */
package app.shared.main.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun show(context: Context, text: CharSequence, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }
}
