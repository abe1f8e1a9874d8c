/*
 * Requests runtime permissions through a builder chain: with(fragment), then permissions(list),
 * then request(callback). request adds a view-less RequestFragment under the host, which asks the
 * system on creation. When the result arrives, RequestFragment splits granted from denied, removes
 * itself, and reports to the callback. isGranted and openPermissionSettings are standalone
 * helpers.
 */
package permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * 运行时权限申请：由一个不可见的 Fragment 发起系统申请并接收结果
 */
class PermissionHelper private constructor(private val fragment: Fragment) {

    private var permissions: List<String> = emptyList()

    fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

    fun request(callback: PermissionCallback) {
        val requestFragment = RequestFragment()
        requestFragment.permissions = permissions
        requestFragment.callback = callback
        // commitNow runs the helper fragment's onCreate at once, which starts the system request.
        fragment.childFragmentManager.beginTransaction().add(requestFragment, RequestFragment::class.java.name).commitNow()
    }

    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: PermissionCallback? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // A permission counts as granted only if its result slot says so. Missing results, as
            // when the request is cancelled, count as denied.
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            val denied = permissions.filter { it !in granted }
            val callback = callback
            // The helper fragment removes itself before reporting. State loss is allowed because
            // the result can arrive after the host has saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            callback ?: return
            if (granted.isNotEmpty()) {
                // Both callbacks can fire. Asking for CAMERA and RECORD_AUDIO with only CAMERA
                // allowed gives onGranted([CAMERA], false) and then onDenied([RECORD_AUDIO], …).
                callback.onGranted(granted, denied.isEmpty())
            }
            // doNotAskAgain is true if any denied permission no longer warrants a rationale, which
            // after a denial means the system will not ask again.
            if (denied.isNotEmpty()) {
                @Suppress("DEPRECATION")
                callback.onDenied(denied, denied.any { !shouldShowRequestPermissionRationale(it) })
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 1025

        fun with(fragment: Fragment) = PermissionHelper(fragment)

        /**
         * An empty list counts as granted.
         */
        fun isGranted(context: Context, permissions: List<String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /**
         * 打开本应用的权限设置页
         */
        fun openPermissionSettings(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}
