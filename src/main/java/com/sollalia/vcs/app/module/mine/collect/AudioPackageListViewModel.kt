/*
 * Loads favorite voice packages page by page from FavoriteApi and passes favorite-change events
 * from EventBus to one listener. isEventBusEnabled returns true, opting in to the base class's
 * event-bus handling. The subscriber only logs the event and relays it.
 */
package com.sollalia.vcs.app.module.mine.collect

import android.app.Application
import app.data.FavoriteApi
import org.greenrobot.eventbus.Subscribe
import com.sollalia.vcs.app.data.bean.AudioCategoryBean
import com.sollalia.vcs.app.data.bean.FavoriteCategoryBean
import com.sollalia.vcs.app.data.bean.FavoriteCategoryReq
import com.sollalia.vcs.app.module.base.MYBaseListViewModel
import event.ChangeAudioParentBeanEvent
import app.log.Logger
import org.greenrobot.eventbus.ThreadMode

class AudioPackageListViewModel(app: Application, val mainApi: FavoriteApi) :
    MYBaseListViewModel<FavoriteCategoryBean>(app) {

    interface AudioCategoryChangeListener {
        fun onAudioCategoryChanged(audioCategoryBean: AudioCategoryBean, favorite: Boolean)
    }

    /**
     * Nullable: when no listener is set, events are logged and then dropped.
     */
    var listener: AudioCategoryChangeListener? = null

    override fun isEventBusEnabled(): Boolean = true


    /**
     * MAIN thread mode delivers the event on the UI thread, so the listener may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAudioParentBeanEvent(changeAudioParentBeanEvent: ChangeAudioParentBeanEvent) {
        Logger.log("当前语音包状态：${changeAudioParentBeanEvent.favorite}")
        listener?.onAudioCategoryChanged(
            audioCategoryBean = changeAudioParentBeanEvent.audioCategoryBean,
            favorite = changeAudioParentBeanEvent.favorite
        )
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    override suspend fun fetchData(): List<FavoriteCategoryBean> {
        // The index is raised before the request, so the value sent is the page being fetched;
        // from 0, the first call asks for page 1 with 20 items.
        pageIndex++
        val result =
            mainApi.getFavoriteCategories(FavoriteCategoryReq(currentPage = pageIndex, pageSize = 20))
        // A null item list becomes an empty page instead of failing.
        return result.items ?: emptyList()
    }
}
