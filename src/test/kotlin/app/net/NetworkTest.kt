/*
 * Checks that the update prompt appears only for a newer server version code. Version code 1 gives
 * no prompt here, and 2 gives one. updateDialogShown writes the code into the shared server data
 * and clears AccountPayManager's cached updateInfo so that the check asks the server again. It
 * then runs the check on a fresh activity and reports whether the latest dialog is an
 * UpdateDialog.
 */
package app.net

import androidx.fragment.app.FragmentActivity
import com.caldedex.common.AccountPayManager
import com.caldedex.common.module.update.UpdateDialog
import com.sollalia.vcs.app.AppTest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTest() {

    private fun updateDialogShown(serverVersion: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        (server.data["version"] as MutableMap<String, Any?>)["versionCode"] = serverVersion.toLong()
        // the app asks the server once per run
        org.robolectric.util.ReflectionHelpers.setStaticField(AccountPayManager::class.java, "updateInfo", null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The check is a coroutine on MainScope, so it only moves forward while waitFor drives the
        // main looper.
        val check = MainScope().launch { AccountPayManager.checkAndShowUpdate(activity, true) }
        waitFor { check.isCompleted }
        // getLatestDialog spans calls. With 1 no dialog is shown, so the later call with 2 sees
        // only its own UpdateDialog.
        return ShadowDialog.getLatestDialog() is UpdateDialog
    }

    @Test
    fun updateDialogOnlyForANewerVersion() {
        // The finally block puts versionCode back to 1 even when an assertion fails, because the
        // server and its data are shared by every test in the run.
        try {
            assertFalse(updateDialogShown(1))
            assertTrue(updateDialogShown(2))
        } finally {
            @Suppress("UNCHECKED_CAST")
            (server.data["version"] as MutableMap<String, Any?>)["versionCode"] = 1L
        }
    }
}
