/*
 * Loads the content list of one voice package page by page. The base list view model calls
 * fetchData, which sends a GET request for the next page, posts that page's info and returns the
 * items.
 */
package com.sollalia.vcs.app.module.home.voices

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.data.FavoriteApi
import com.app.common.util.SimpleHttpUtil
import com.sollalia.vcs.app.data.bean.PageInfo
import com.sollalia.vcs.app.data.bean.VoiceBean
import com.sollalia.vcs.app.data.bean.VoiceContBean
import com.sollalia.vcs.app.data.bean.VoiceContParentsResp
import com.sollalia.vcs.app.module.base.MYBaseListViewModel
import app.net.BuildConfig
import app.util.DeviceInfoUtils

class VoiceListViewModel(
    private val app: Application,
    private val mainApi: FavoriteApi,
    bundle: Bundle
) : MYBaseListViewModel<VoiceContBean>(app) {

    /**
     * Null when the bundle lacks this key, and requestVoiceContent then throws at voiceBean?.id!!.
     */
    val voiceBean = bundle.getParcelable<VoiceBean>("intent_item_voice_package")

    var pageInfoLiveData = MutableLiveData<PageInfo?>(null)

    /**
     * A response missing data or pageInfo also throws, from inside onSuccess, before any content
     * is read.
     */
    override suspend fun fetchData(): List<VoiceContBean>? {
        var content: List<VoiceContBean>? = null
        // A failed request throws its own error; a page without content is handled as empty.
        requestVoiceContent().onSuccess { resp ->
            pageInfoLiveData.postValue(resp.data!!.pageInfo!!)
            content = resp.data.content
        }.getOrThrow()
        return content
    }

    suspend fun requestVoiceContent(): Result<VoiceContParentsResp> {
        val url = "${BuildConfig.HTTPS}://${BuildConfig.DEV_URL}/api/app/voice/content/list"
        // pageIndex rises before every request, failed ones included, so if it starts at 0 the
        // first call asks for page 1 with 20 items.
        return SimpleHttpUtil.createGetRequest(url)
            .addParam("id", voiceBean?.id!!)
            .addParam("deviceNum", DeviceInfoUtils.getDeviceId(app))
            .addParam("page", ++pageIndex)
            .addParam("size", 20)
            .execute()
    }

}
