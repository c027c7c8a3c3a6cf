/*
 * Fills the window with a bare WebView and loads the url extra into it; without that extra nothing
 * is loaded.
 */
package com.pelvitec.tools.ui.activity

import android.os.Bundle
import android.webkit.WebView
import app.shared.base.ui.activity.BaseActivity

/** Shows the page of the "url" extra. */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
