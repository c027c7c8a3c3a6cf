/*
 * Shows a feedback input with a live length counter and a submit button enabled only while there
 * is text. On submit, empty input keeps the screen open with a prompt toast; otherwise a success
 * toast shows and the activity finishes.
 */
package com.pelvitec.tools.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.shared.main.databinding.FeedbackBinding
import app.shared.base.ui.activity.BaseActivity
import app.shared.main.util.ToastUtils

class FeedbackActivity : BaseActivity() {
    private var binding: FeedbackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingX = FeedbackBinding.inflate(layoutInflater)
        setContentView(bindingX.root)
        binding = bindingX
        initView()
    }

    private fun initView() {
        binding?.titleBar?.title?.text = "问题反馈"
        binding?.submit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 点击后 1 秒内禁用，防止重复点击
                v.isClickable = false
                // TextUtils.isEmpty treats null text as empty, so a missing binding or input also
                // gives the prompt.
                if (TextUtils.isEmpty(binding?.input?.text)) {
                    ToastUtils.show(this@FeedbackActivity, "请输入您的宝贵意见！", Toast.LENGTH_SHORT)
                } else {
                    ToastUtils.show(this@FeedbackActivity, "提交成功", Toast.LENGTH_SHORT)
                    finish()
                }
                // The re-enable is scheduled in both branches, including after finish.
                v.postDelayed(Runnable { v.isClickable = true }, 1000)
            }
        })
        binding?.input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val counterText =
                    binding?.input?.text?.length.toString() + "<font color='#AAAAAA'>/80</font>"
                binding?.counter?.text = Html.fromHtml(counterText)
                // Until the first edit, the button's enabled state comes from the layout.
                binding?.submit?.isEnabled = !TextUtils.isEmpty(binding?.input?.text)
            }
        })
    }
}
