/*
 * Checks My collection against favourites stored on the server for this device. The package tab
 * and the clip tab list them, and unfavouriting a clip removes it in the app and on the server.
 * Tapping a package sends a non-member to the VIP page but opens the clip list for a member.
 * seedFavourites must run before openCollection, because the page loads both lists once, on
 * opening.
 */
package com.sollalia.vcs.app.module.mine.collect

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.util.ActivityStarter
import app.util.DeviceInfoUtils
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.home.voices.VoiceListFragment
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class CollectionTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Favourites stored on the server for this device: one package and two clips. */
    private fun seedFavourites() {
        // The ID comes from the same DeviceInfoUtils the app uses, so the server maps are keyed as
        // the app's requests expect.
        val device = DeviceInfoUtils.getDeviceId(app)
        server.favoriteCategories[device] = Collections.synchronizedList(mutableListOf(
            mutableMapOf<String, Any?>("deviceId" to device, "categoryId" to 104L, "categoryName" to "开黑语音", "faceUrl" to "")))
        server.favoriteAssets[device] = Collections.synchronizedList(mutableListOf(
            mutableMapOf<String, Any?>("deviceId" to device, "assetId" to 101000L, "assetName" to "搞笑男声 1", "url" to "http://127.0.0.1:$port/audio/101000.wav", "favorite" to true),
            mutableMapOf<String, Any?>("deviceId" to device, "assetId" to 101001L, "assetName" to "搞笑男声 2", "url" to "http://127.0.0.1:$port/audio/101001.wav", "favorite" to true)))
    }

    private fun openCollection(): Pair<AudioPackageListFragment, AudioListFragment> {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // startFragment only queues the host's intent. The looper is idled after openNext so that
        // both child tabs exist before they are looked up.
        ActivityStarter.with(caller).startFragment(MyCollectionFragment::class.java)
        val page = (openNext() as FragmentContainActivity).fragment<MyCollectionFragment>()
        shadowOf(Looper.getMainLooper()).idle()
        val children = page.childFragmentManager.fragments
        val packages = children.first { it is AudioPackageListFragment } as AudioPackageListFragment
        val clips = children.first { it is AudioListFragment } as AudioListFragment
        waitFor { packages.viewModel.dataList.isNotEmpty() && clips.viewModel.dataList.isNotEmpty() }
        return packages to clips
    }

    @Test
    fun bothTabsListTheServersFavouritesAndUnfavouritingRemovesAClip() {
        seedFavourites()
        val (packages, clips) = openCollection()
        assertEquals(listOf("开黑语音"), packages.viewModel.dataList.map { it.categoryName })
        assertEquals(listOf("搞笑男声 1", "搞笑男声 2"), clips.viewModel.dataList.map { it.assetName })

        // The collect icon on a favourite clip unfavourites it. Two clips become one in the list,
        // and the server's list for this device drops to 1 as well.
        clips.mRecyclerView.clickRow(0, R.id.iv_menu_collect)
        waitFor { clips.viewModel.dataList.size == 1 }
        assertEquals(listOf("搞笑男声 2"), clips.viewModel.dataList.map { it.assetName })
        assertEquals(1, server.favoriteAssets[DeviceInfoUtils.getDeviceId(app)]!!.size)
    }

    @Test
    fun aNonMemberTappingAPackageGetsTheVipPage() {
        seedFavourites()
        val (packages, _) = openCollection()
        packages.mRecyclerView.clickRow(0)
        val host = openNext() as FragmentContainActivity
        assertTrue(host.supportFragmentManager.fragments.any { it is VipFragment })
    }

    @Test
    fun aMemberTappingAPackageOpensItsClips() {
        seedFavourites()
        // The sign-in makes the user a yearly member before the page opens, so the package tap
        // opens the clips instead of the VIP page.
        signIn(member = true)
        val (packages, _) = openCollection()
        packages.mRecyclerView.clickRow(0)
        val host = openNext() as FragmentContainActivity
        val list = host.fragment<VoiceListFragment>()
        waitFor { list.viewModel.dataList.isNotEmpty() }
        // The first clip of package 104 comes from the server's catalogue, named after the package
        // with the suffix 1.
        assertEquals("开黑语音 1", list.viewModel.dataList.first().content)
    }
}
