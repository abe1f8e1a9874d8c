/*
 * Carries a reply's nullable code, message and untyped payload.
 */
package com.caldedex.common.net

data class CaldeDexCommonResponse(val code: Int?, val msg: String?, val data: Any? = null)
