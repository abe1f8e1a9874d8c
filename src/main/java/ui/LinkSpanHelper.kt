/*
 * Builds clickable agreement links and the consent dialog that shows them. show puts the intro
 * text with the user-agreement and privacy links into a TextView. The dialog can be closed only by
 * its two buttons: agreeing runs onConfirm, and declining finishes the activity.
 */
package ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import com.app.common.util.AgreementUrls
import com.caldedex.common.module.web.WebPageFragment

/**
 * 协议链接文字，以及未登录时启动页上的协议提示框：同意后执行 onConfirm，不同意则关闭页面
 */
class LinkSpanHelper(private val activity: Activity, private val onConfirm: () -> Unit) {

    fun show() {
        val message = TextView(activity).apply {
            // 24dp in pixels: at density 3 this is 72 px on the left and right and 36 px on top.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            append("欢迎使用！请阅读并同意")
            append(createLinkText(activity, "《用户协议》", AgreementUrls.getUserUrl(activity), null))
            append("和")
            append(createLinkText(activity, "《隐私政策》", AgreementUrls.getPrivacyUrl(activity), null))
            append("，登录后开始使用。")
        }
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setView(message)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> onConfirm() }
            .setNegativeButton("不同意") { _, _ -> activity.finish() }
            .show()
    }

    companion object {
        /**
         * 点击后打开 url 的链接文字，color 为空时使用默认链接色
         */
        fun createLinkText(context: Context, text: String, url: String, @ColorInt color: Int?): CharSequence {
            val span = SpannableString(text)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The page title is the link text with its brackets removed, so 《用户协议》 opens
                    // with the title 用户协议.
                    WebPageFragment.launch(context, url, text.trim('《', '》'))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Falls back to #03C1C3 and removes the underline that the default link style
                    // adds.
                    ds.color = color ?: Color.parseColor("#03C1C3")
                    ds.isUnderlineText = false
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }
    }
}
