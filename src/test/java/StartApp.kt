import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import calendarserver.CalendarServer
import com.pelvitec.tools.ui.activity.MainActivity
import java.io.File
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, with Robolectric as its host (see README): starts the calendar server stand-in
 * on loopback, points the app at it, launches the activity named by -Dactivity (MainActivity when
 * none), prints the texts on the screen and writes target/<activity>.png. -Ddate=yyyy-MM-dd fixes
 * joda-time's clock on that date. The test run leaves it out; -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1500dp")
class StartApp {

    @Test
    fun start() {
        val server = CalendarServer(0).start()
        System.setProperty(MainActivity.CALENDAR_BASE_URL, server.baseUrl)
        System.getProperty("date")?.let {
            DateTimeUtils.setCurrentMillisFixed(LocalDate.parse(it).toDateTimeAtStartOfDay().millis)
        }
        val name = System.getProperty("activity") ?: "MainActivity"
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName("com.pelvitec.tools.ui.activity.$name") as Class<out Activity>
        val activity = Robolectric.buildActivity(screen).setup().get()
        // Lets the background fetches finish and their results reach the views.
        repeat(100) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val root = activity.window.decorView
        println("== $name")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: " + png.absolutePath)
        server.stop()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
