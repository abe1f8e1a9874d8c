/*
 * Holds mutable setup values: store type, optional update-dialog resource IDs, status bar colour
 * and darkness, and an optional login proxy.
 */
package com.caldedex.common

import android.graphics.Color
import com.caldedex.common.data.bean.StoreType

data class CaldeDexConfig(
    var storeType: StoreType = StoreType.NBJY,
    var updateDialogLayoutId: Int? = null,
    var updateDialogTopDrawableId: Int? = null,
    var updateBtnBgDrawableId: Int? = null,
    var stateBgColor: Int? = null,
    var stateIsDark: Boolean = false,
    var loginActivityProxy: LoginActivityProxy? = null
) {
    /**
     * 未设置状态栏颜色时使用白色
     */
    fun ensureInitialized() {
        // Only a null colour is replaced, so repeat calls change nothing.
        stateBgColor = stateBgColor ?: Color.WHITE
    }
}
