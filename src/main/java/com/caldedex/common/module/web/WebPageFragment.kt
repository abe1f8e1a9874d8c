/*
 * Shows one web page in a WebView. launch puts the url and title into the start data under KEY_URL
 * and KEY_TITLE. WebPageViewModel reads them back in restoreState, and onActivityCreated reads
 * them once to set the top bar title and load the page. The values must therefore already be set
 * when onActivityCreated runs.
 */
package com.caldedex.common.module.web

import android.os.Bundle
import android.webkit.WebViewClient
import app.util.ActivityStarter
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.common.databinding.FragmentWebPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 在 WebView 中打开一个网页，标题显示在顶部栏
 */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, WebPageViewModel>() {

    override val viewModel: WebPageViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.setTitle(viewModel.title.value)
        // A plain WebViewClient makes link clicks load inside this WebView instead of being handed
        // to another app.
        mViewBinding.webView.webViewClient = WebViewClient()
        // With no url, nothing is loaded and the view stays blank.
        viewModel.url.value?.let { mViewBinding.webView.loadUrl(it) }
    }

    companion object {
        /**
         * These keys are shared with WebPageViewModel.restoreState, so renaming a key on one side
         * alone leaves the page empty.
         */
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"

        fun launch(any: Any, url: String, title: String) {
            ActivityStarter.with(any)
                .withData(KEY_URL, url, KEY_TITLE, title)
                .startFragment(WebPageFragment::class.java)
        }
    }
}
