/*
 * Runs the app's four screens under Robolectric. It checks the main list starting About and
 * Feedback, and About's texts, agreement links and back button. It also checks WebViewActivity
 * loading its extra, and Feedback's counter, submit state and toasts.
 */
package com.pelvitec.tools

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.webkit.WebView
import com.pelvitec.tools.ui.activity.AboutUsActivity
import com.pelvitec.tools.ui.activity.FeedbackActivity
import com.pelvitec.tools.ui.activity.MainActivity
import com.pelvitec.tools.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.useCalendarServer

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun mainListOpensAboutAndFeedback() {
        // MainActivity starts the almanac fetch in onCreate, so the server setup must come before
        // the activity is built.
        useCalendarServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.requireViewById<ListView>(R.id.app_list)
        assertEquals("关于", (list.adapter.getView(0, null, list).requireViewById<TextView>(R.id.text_title)).text)
        // performItemClick with a null view reaches the activity's listener with that position,
        // and nextStartedActivity then hands back and removes the intent it started.
        list.performItemClick(null, 0, 0)
        assertEquals(AboutUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        list.performItemClick(null, 1, 1)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsTitleAndChannelAndOpensTheAgreementsAndCloses() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("关于", about.requireViewById<TextView>(R.id.title).text)
        // The version line reads Version followed by the channel, which is official here.
        assertEquals("Version official", about.requireViewById<TextView>(R.id.version).text)

        about.requireViewById<TextView>(R.id.user_agreement).performClick()
        val agreement = shadowOf(about).nextStartedActivity
        // Each agreement opens WebViewActivity with the page address in the url extra.
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("http://www.docs-host.example/oldpeople/user.html", agreement.getStringExtra("url"))
        about.requireViewById<TextView>(R.id.privacy_policy).performClick()
        assertEquals("http://www.docs-host.example/oldpeople/privacy.html",
            shadowOf(about).nextStartedActivity.getStringExtra("url"))

        about.requireViewById<TextView>(R.id.back).performClick()
        // The back view finishes the activity.
        assertTrue(about.isFinishing)
    }

    @Test
    fun webViewActivityLoadsItsUrlExtra() {
        val intent = Intent().putExtra("url", "http://www.docs-host.example/oldpeople/user.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is the content frame's only child, since the activity sets it as its content
        // view.
        val webView = page.window.decorView.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals("http://www.docs-host.example/oldpeople/user.html", shadowOf(webView as WebView).lastLoadedUrl)
    }

    @Test
    fun feedbackCountsEnablesSubmitAndAnswersEmptyAndFilledSubmits() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = feedback.requireViewById<TextView>(R.id.submit)
        assertEquals("问题反馈", feedback.requireViewById<TextView>(R.id.title).text)
        assertFalse(submit.isEnabled)

        // performClick runs the listener even while the view is disabled, so the empty-input
        // answer can be checked: a toast appears and the screen stays open.
        submit.performClick()
        assertEquals("请输入您的宝贵意见！", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        val input = feedback.requireViewById<EditText>(R.id.input)
        input.setText("很好用")
        // Three characters out of the 80 allowed.
        assertEquals("3/80", feedback.requireViewById<TextView>(R.id.counter).text.toString())
        assertTrue(submit.isEnabled)
        input.setText("")
        assertFalse(submit.isEnabled)

        input.setText("好")
        submit.performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // A filled submit shows a success toast and finishes the activity.
        assertTrue(feedback.isFinishing)
    }
}
