/*
 * Runs permission requests from a fragment, first showing a sheet-styled dialog that explains them
 * unless they are already granted. After the user taps agree, PermissionHelper requests the
 * permissions and its callback picks one outcome. A permanent denial shows a toast and opens the
 * permission settings without calling fail. An ordinary denial, or a partial grant, calls fail and
 * then shows failMsg. Only when all are granted does success run.
 */
package com.caldedex.permission

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.caldedex.permission.databinding.DialogPermissionLayoutBinding
import app.dialog.createBindDialog
import permissions.PermissionCallback
import permissions.PermissionHelper

object PermissionRequester {

    //权限请求（带说明弹框，带失败回调）
    fun Fragment.requestPermissionsWithDescription(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)?,
        success: () -> Unit
    ) {
        runWithDescription(this, permissions, description) {
            PermissionHelper
                .with(this)
                .permissions(permissions)
                .request(object : PermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) { // 有被永久拒
                            Toast
                                .makeText(requireContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT)
                                .show()
                            // The qualified this is the Fragment receiver, because a bare this
                            // here is the callback object.
                            PermissionHelper.openPermissionSettings(
                                this@requestPermissionsWithDescription,
                                permissions
                            )
                        } else {
                            fail?.invoke()
                            Toast
                                .makeText(requireContext(), failMsg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // allGranted is false when only some of the requested permissions were
                        // granted, which counts as failure.
                        if (!allGranted) {
                            fail?.invoke()
                            Toast.makeText(requireContext(), failMsg, Toast.LENGTH_SHORT).show()
                        } else success()
                    }
                })
        }
    }

    //请求权限说明弹框
    fun runWithDescription(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        action: () -> Unit
    ) {
        // When every permission is already held, the dialog is skipped and action runs at once.
        if (PermissionHelper.isGranted(fragment.requireContext(), permissions)) {
            action()
            return
        }
        createBindDialog<DialogPermissionLayoutBinding> {
            applySheetStyle()
            setLayout(R.layout.dialog_permission_layout)
            setBindListener { binding, dialog ->
                binding.tvDialogPrivacyInfo.text = description
                // action runs only from this tap; closing the dialog any other way calls neither
                // the request nor fail.
                binding.tvDialogPrivacyAgree.setOnClickListener {
                    dialog?.dismiss()
                    action()
                }
            }
        }.showInFragment(fragment)
    }
}
