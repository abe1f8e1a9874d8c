package com.sollalia.vcs.app.module.mine.collect

import android.app.Application
import api.MainApi
import com.sollalia.vcs.app.data.bean.FavoriteAssetBean
import com.sollalia.vcs.app.data.bean.FavoriteAssetReq
import com.sollalia.vcs.app.module.base.MYBaseListViewModel

class AudioListViewModel(app: Application, val mainApi: MainApi) :
    MYBaseListViewModel(app) {
    override suspend fun loadItems(): List<FavoriteAssetBean> {
        return mainApi.getFavoriteList(
            FavoriteAssetReq(
                page = ++pageIndex,
                pageSize = 20
            )
        ).items ?: emptyList()
    }
}
