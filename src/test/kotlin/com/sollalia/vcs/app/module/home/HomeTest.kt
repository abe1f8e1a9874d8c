/*
 * Exercises the home screen against the server's catalogue. It covers categories and packages,
 * switching category, a free package's paged clip list with refresh and playback, a VIP package
 * for a non-member, an empty catalogue, and a server outage followed by retry. openHome counts
 * list loads through a wrapped callback and returns after the second. Tests that change or stop
 * the server restore it in finally, because the server is shared by every test.
 */
package com.sollalia.vcs.app.module.home

import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldedex.base.arch.LoadType
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.data.bean.VoiceBean
import com.sollalia.vcs.app.module.dialog.AdFreeUseDialog
import com.sollalia.vcs.app.module.home.voices.VoiceListFragment
import com.sollalia.vcs.app.module.main.MainActivity
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import player.AudioPlayer

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    private fun openHome(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.fragment<HomeFragment>()
        // the catalogue loads on start and again once the ad options are in
        var loads = 0
        // Kotlin delegation forwards every ListCallback method to home and overrides only
        // onListLoaded, so the fragment still gets each call while loads is counted. A plain
        // replacement would leave the fragment's list never updating.
        home.viewModel.setViewModelAction(object : HomeViewModel.ListCallback by home {
            override fun onListLoaded() = home.onListLoaded().also { loads++ }
        })
        // Returning after the first load would read the catalogue before the load that follows the
        // ad options.
        waitFor { loads == 2 }
        return home
    }

    @Test
    fun catalogueLoadsWithFirstCategorySelectedAndFirstPackageFree() {
        val home = openHome()
        assertEquals(listOf("搞笑", "游戏", "恋爱"), home.viewModel.voiceParents.map { it.name })
        // Only the first category starts selected.
        assertEquals(listOf(true, false, false), home.viewModel.voiceParents.map { it.selected })
        val packages = home.viewBinding.recyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        // Only the first package is free.
        assertEquals(listOf(false, true, true), packages.currentList.map { (it as VoiceBean).vip })
    }

    @Test
    fun categoryTapSwitchesThePackages() {
        val home = openHome()
        // clickRow lays the category list out at 480×4000, so row 1 has a view holder to click.
        home.viewBinding.typeRecyclerView.clickRow(1)
        val packages = home.viewBinding.recyclerView.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        // the grid's list is diffed off the main thread
        waitFor { (packages.currentList.first() as VoiceBean).name == "开黑语音" }
        assertEquals(listOf("开黑语音", "王者台词", "吃鸡喊话"), packages.currentList.map { (it as VoiceBean).name })
        assertTrue(home.viewModel.voiceParents[1].selected!!)
    }

    @Test
    fun freePackageOpensItsClipsWhichPageToTheEndRefreshAndPlayToTheirEnd() {
        val home = openHome()
        // Row 0 is the free package, so it opens its clip list in a new host rather than the VIP
        // page.
        home.viewBinding.recyclerView.clickRow(0)
        val host = openNext() as FragmentContainActivity
        val list = host.fragment<VoiceListFragment>()
        // Worked paging: the first page brings 20 clips and the next adds 5, making 25. A further
        // loadMore brings nothing, which sets endReached and turns canLoadMore false.
        waitFor { list.viewModel.dataList.size == 20 }
        list.viewModel.loadMore()
        waitFor { list.viewModel.dataList.size == 25 }
        list.viewModel.loadMore()
        waitFor { list.viewModel.endReached }
        assertEquals(25, list.viewModel.dataList.size)
        assertFalse(list.viewModel.canLoadMore())
        // a pull shows the spinner, which stays until the first page is back
        val spinner = list.mRefreshLayout!!
        val shown = mutableListOf<Boolean>()
        // Every REFRESH page state records whether the spinner is showing. The expected list is
        // true while loading, then false once the page is back.
        list.viewModel.pageState.observeForever { if (it.loadType == LoadType.REFRESH) shown += spinner.isRefreshing }
        spinner.isRefreshing = true
        // Setting isRefreshing does not call the OnRefreshListener, which SwipeRefreshLayout calls
        // only for a user's pull, so the listener is read by reflection and called directly.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(spinner, "mListener").onRefresh()
        waitFor { shown.size == 2 }
        assertEquals(listOf(true, false), shown)
        // A refresh replaces the list with the first page, so 25 clips drop back to 20.
        assertEquals(20, list.viewModel.dataList.size)

        // The first tap on the play icon sets isPlayFlag on the row, and the second tap clears it.
        list.mRecyclerView.clickRow(0, R.id.iv_menu_play)
        assertTrue(list.viewModel.dataList[0].isPlayFlag!!)
        list.mRecyclerView.clickRow(0, R.id.iv_menu_play)
        assertFalse(list.viewModel.dataList[0].isPlayFlag!!)
        // played to its end (500 ms): the row shows it stopped and the player is released
        list.mRecyclerView.clickRow(0, R.id.iv_menu_play)
        // AppTest's media info gives every source 500 ms. waitFor runs the looper until completion
        // clears the flag.
        waitFor { list.viewModel.dataList[0].isPlayFlag == false }
        assertFalse(list.viewModel.dataList[0].isPlayFlag!!)
        assertFalse(AudioPlayer.instance.isPlaying)
    }

    @Test
    fun vipPackageLeadsANonMemberToTheAdFreeOffer() {
        val home = openHome()
        // Row 1 is a VIP package. A signed-out user gets VipFragment, and backing out of it leaves
        // AdFreeUseDialog among home's child fragments.
        home.viewBinding.recyclerView.clickRow(1)
        val host = openNext() as FragmentContainActivity
        assertTrue(host.supportFragmentManager.fragments.any { it is VipFragment })
        host.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(home.childFragmentManager.fragments.firstOrNull { it is AdFreeUseDialog })
    }

    @Test
    fun anEmptyCatalogueShowsNoPackages() {
        // put returns the previous categories, which are kept to restore in finally.
        val categories = server.data.put("categories", emptyList<Any>())
        try {
            val home = openHome()
            // uncaught collects main-thread exceptions through AppTest's handler, so an empty
            // catalogue must load without one.
            assertEquals(emptyList<Throwable>(), uncaught)
            assertEquals(0, home.viewBinding.recyclerView.adapter!!.itemCount)
        } finally {
            server.data["categories"] = categories
        }
    }

    @Test
    fun serverDownHidesTheListAndRetryLoadsIt() {
        // The server is stopped before the main screen is built, so the first load fails. The
        // category list is then hidden and no loading dialog is left behind.
        server.stop()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = main.fragment<HomeFragment>()
            waitFor { home.viewBinding.typeRecyclerView.visibility == View.GONE }
            assertEquals(View.GONE, home.viewBinding.typeRecyclerView.visibility)
            assertNull(home.loadingDialog.dialog)
            // restartServer starts a new server on the same port, so the retry can succeed. The
            // finally block restarts it again, so later tests have a server even when this test
            // fails midway.
            restartServer()
            home.onRetryClick(home.viewBinding.root)
            waitFor { home.viewModel.voiceParents.isNotEmpty() }
            assertEquals(View.VISIBLE, home.viewBinding.typeRecyclerView.visibility)
        } finally {
            restartServer()
        }
    }
}
