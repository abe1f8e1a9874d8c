/*
 * Holds the url and title for WebPageFragment, restored from a bundle under the fragment's keys.
 */
package com.caldedex.common.module.web

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.common.net.MainApi

/**
 * 网页的地址和标题，由页面参数恢复
 */
class WebPageViewModel(app: Application, val mainApi: MainApi) : BaseViewModel(app) {

    val url = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    override fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key sets the value to null, and the fragment then loads
        // nothing.
        url.value = savedInstanceState?.getString(WebPageFragment.KEY_URL)
        title.value = savedInstanceState?.getString(WebPageFragment.KEY_TITLE)
    }
}
