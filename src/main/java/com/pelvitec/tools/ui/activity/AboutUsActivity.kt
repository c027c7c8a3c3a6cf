/*
 * Shows an About screen with a version line and a title-bar back button, plus two links that each
 * open WebViewActivity with a fixed page passed under the "url" extra. Every click handler makes
 * its view unclickable, acts, then posts a task that restores clickability after 1000 ms.
 */
package com.pelvitec.tools.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.shared.main.databinding.AboutUsBinding
import app.shared.base.ui.activity.BaseActivity
import app.shared.main.util.ChannelResolver

class AboutUsActivity : BaseActivity() {
    private var binding: AboutUsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingX = AboutUsBinding.inflate(layoutInflater)
        setContentView(bindingX.root)
        // The binding is stored only after setContentView, and initView must run after this
        // because it reaches every view through binding.
        binding = bindingX
        initView()
    }

    private fun initView() {
        binding?.titleBar?.title?.text = "关于"
        // The label reads "Version " followed by whatever ChannelResolver.channel returns for this
        // package.
        binding?.version?.text = "Version " + ChannelResolver.channel(applicationContext, packageName)
        binding?.titleBar?.back?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 点击后 1 秒内禁用，防止重复点击
                v.isClickable = false
                onBackPressed()
                // Re-enabling is posted to the view itself, so it runs 1000 ms later on the view's
                // message queue.
                v.postDelayed(Runnable { v.isClickable = true }, 1000)
            }
        })
        binding?.userAgreement?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                startActivity(
                    Intent(
                        this@AboutUsActivity,
                        WebViewActivity::class.java
                    ).putExtra("url", "http://www.docs-host.example/oldpeople/user.html")
                )
                v.postDelayed(Runnable { v.isClickable = true }, 1000)
            }
        })
        binding?.privacyPolicy?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                startActivity(
                    Intent(
                        this@AboutUsActivity,
                        WebViewActivity::class.java
                    ).putExtra("url", "http://www.docs-host.example/oldpeople/privacy.html")
                )
                v.postDelayed(Runnable { v.isClickable = true }, 1000)
            }
        })
    }
}
