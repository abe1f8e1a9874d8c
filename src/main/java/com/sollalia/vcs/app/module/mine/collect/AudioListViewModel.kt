/*
 * Supplies the favorite-audio list pages for the collect list fragment through FavoriteApi.
 */
package com.sollalia.vcs.app.module.mine.collect

import android.app.Application
import app.data.FavoriteApi
import com.sollalia.vcs.app.data.bean.FavoriteAssetBean
import com.sollalia.vcs.app.data.bean.FavoriteAssetReq
import com.sollalia.vcs.app.module.base.MYBaseListViewModel

class AudioListViewModel(app: Application, val mainApi: FavoriteApi) :
    MYBaseListViewModel<FavoriteAssetBean>(app) {
    override suspend fun fetchData(): List<FavoriteAssetBean> {
        return mainApi.getFavoriteList(
            FavoriteAssetReq(
                page = ++pageIndex,
                pageSize = 20
            )
        ).items ?: emptyList()
    }
}
