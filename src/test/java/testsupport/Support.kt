package testsupport

import android.os.Looper
import app.calendar.api.CalendarClient
import calendarserver.CalendarServer
import com.pelvitec.tools.ui.activity.MainActivity
import java.net.ServerSocket
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Starts the calendar server stand-in once for the JVM (the system property is what every
 * classloader shares) and points CalendarClient at it, as MainActivity does.
 */
fun useCalendarServer(): String {
    synchronized(System::class.java) {
        val url = System.getProperty(MainActivity.CALENDAR_BASE_URL)
            ?: CalendarServer(0).start().baseUrl.also { System.setProperty(MainActivity.CALENDAR_BASE_URL, it) }
        pointCalendarClient(url)
        return url
    }
}

/** CalendarClient keeps the Retrofit of its first call: dropping it makes baseUrl count again. */
fun pointCalendarClient(url: String) {
    CalendarClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(CalendarClient, null)
    CalendarClient.baseUrl = url
}

/** Runs block with no server setting and CalendarClient at a loopback port where nothing listens. */
fun <T> withoutCalendarServer(block: () -> T): T {
    val url = useCalendarServer()
    System.clearProperty(MainActivity.CALENDAR_BASE_URL)
    pointCalendarClient("http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/")
    try {
        return block()
    } finally {
        System.setProperty(MainActivity.CALENDAR_BASE_URL, url)
        pointCalendarClient(url)
    }
}

/** Runs the main looper until condition holds, while background fetches finish. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}
