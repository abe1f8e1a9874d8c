package app.net

import androidx.fragment.app.FragmentActivity
import app.data.MainApi2
import com.caldedex.common.AccountPayManager
import com.caldedex.common.module.update.UpdateDialog
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.data.bean.FavoriteAssetBean
import com.sollalia.vcs.app.data.bean.FavoriteAssetReq
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import app.util.DeviceInfoUtils

@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTest() {

    private val api get() = KoinJavaComponent.get(MainApi2::class.java)

    @Test
    fun favouriteAddedThroughTheAppApiIsListedAndAddedAgainIsRemoved() = runBlocking {
        val device = DeviceInfoUtils.getDeviceId(org.robolectric.RuntimeEnvironment.getApplication())
        val clip = FavoriteAssetBean(deviceId = device, assetId = 101003, assetName = "搞笑男声 4", url = "http://127.0.0.1:$port/audio/101003.wav")
        api.favoriteAdd(clip)
        val listed = api.getFavoriteList(FavoriteAssetReq(page = 1, pageSize = 20))
        assertEquals(listOf("搞笑男声 4"), listed.items!!.map { it.assetName })
        api.favoriteAdd(clip)
        assertEquals(0, api.getFavoriteList(FavoriteAssetReq(page = 1, pageSize = 20)).items!!.size)
    }

    private fun updateDialogShown(serverVersion: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        (server.data["version"] as MutableMap<String, Any?>)["versionCode"] = serverVersion.toLong()
        // the app asks the server once per run
        org.robolectric.util.ReflectionHelpers.setStaticField(AccountPayManager::class.java, "updateInfo", null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val check = MainScope().launch { AccountPayManager.checkAndShowUpdate(activity, true) }
        waitFor { check.isCompleted }
        return ShadowDialog.getLatestDialog() is UpdateDialog
    }

    @Test
    fun updateDialogOnlyForANewerVersion() {
        try {
            assertFalse(updateDialogShown(1))
            assertTrue(updateDialogShown(2))
        } finally {
            @Suppress("UNCHECKED_CAST")
            (server.data["version"] as MutableMap<String, Any?>)["versionCode"] = 1L
        }
    }
}
