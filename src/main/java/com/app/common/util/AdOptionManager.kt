/*
 * Answers per-operation feature toggles from adOptionInfo by finding the operation by name in
 * adOpList. Which flag applies depends on appStatus and on whether the logged-in account's
 * memberType differs from "NORMAL". Everything reads as off until adOptionInfo is set.
 */
package com.app.common.util

import android.app.Application
import com.caldedex.common.data.bean.AdOptionInfo
import org.koin.java.KoinJavaComponent.inject
import com.caldedex.common.AccountPayManager

object AdOptionManager {

    var adOptionInfo: AdOptionInfo? = null

    fun isOperationEnabled(operation: String): Boolean {
        // Null info or no matching operation gives false, and `== true` below also turns null
        // flags into false.
        val operations = adOptionInfo?.adOpList ?: return false
        val operationInfo = operations.find {
            it.operation == operation
        } ?: return false

        return if (isAuditing()) {
            operationInfo.auditStatus == true
        } else {
            val context: Application by inject(Application::class.java)
            val loginInfo = AccountPayManager.getLoginInfo(context)
            // No login info counts as a normal user, so onlineStatus applies.
            if (loginInfo != null && loginInfo.memberType != "NORMAL") {
                operationInfo.memberStatus == true
            } else {
                operationInfo.onlineStatus == true
            }
        }
    }

    fun getOperationNumValue(operation: String): Int? {
        val operations = adOptionInfo?.adOpList ?: return null
        val operationInfo = operations.find {
            it.operation == operation
        } ?: return null
        return operationInfo.numValue
    }

    fun isOnline(): Boolean = adOptionInfo?.appStatus == "ONLINE"

    fun isAuditing(): Boolean = adOptionInfo?.appStatus == "AUDITING"
}
