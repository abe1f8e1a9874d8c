/*
 * Holds the form's content, email and question type, and posts them as a FeedBackReq through
 * MainApi on submit. The checks run in order: type, content, email presence, email format. The
 * first one that fails shows a toast and returns before any request is made. On success it toasts
 * and notifies the registered SubmitListener; on error it only toasts.
 */
package com.caldedex.common.module.mine.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.common.AppBuildInfo
import com.caldedex.common.data.bean.FeedBackReq
import com.caldedex.common.net.MainApi
import com.app.common.util.AgreementUrls
import com.app.common.util.EmailValidator
import app.toast.showLongToast
import app.toast.showShortToast
import app.util.DeviceInfoUtils

class FeedbackViewModel(
    val app: Application,
    val mainApi: MainApi
) : BaseViewModel(app) {

    /**
     * Stays null until setSubmitListener is called; until then, success is not forwarded anywhere.
     */
    private var listener: SubmitListener? = null

    //内容
    val content = MutableLiveData("")

    //邮箱
    val email = MutableLiveData("")

    //问题类型
    val quesType = MutableLiveData(0)

    fun setSubmitListener(action: SubmitListener) {
        listener = action
    }

    fun submit(view: View) {
        //1.判断本次操作是否有效
        if (quesType.value == 0) {
            app.showLongToast("请选择问题类型")
            return
        }
        // Only null or empty content is rejected, so a single space passes.
        if (content.value.isNullOrEmpty()) {
            app.showLongToast("请输入你要反馈的内容或问题~")
            return
        }

        if (email.value.isNullOrEmpty()) {
            app.showLongToast("请输入邮箱地址~")
            return
        }

        //邮件是否正确
        if (!EmailValidator.isValid(email.value)) {
            app.showLongToast("请输入正确的邮箱地址~")
            return
        }

        //2.提交问题反馈
        launchTaskWithPageState {
            // Casts app to AppBuildInfo; the cast fails if the Application does not implement it.
            mainApi.feedback(
                FeedBackReq(
                    (app as AppBuildInfo).versionCode, AgreementUrls.getUmengChannel(app), app.signKey, "ANDROID", DeviceInfoUtils.getDeviceId(app), email.value, content.value, quesType.value.toString()
                )
            )
        }.onSuccess {
            app.showShortToast("提交成功，感谢您的反馈")
            // The fragment's listener reacts by leaving the page.
            listener?.onFeedbackSubmitted()
        }.onError {
            app.showLongToast("提交失败，请稍后再试")
        }
    }

    interface SubmitListener {
        fun onFeedbackSubmitted()
    }
}
