/*
 * Carries the request fields for favorite-category calls, combining fixed client identifiers with
 * a category's id, face URL, name and paging values that callers fill in as needed.
 */
package com.sollalia.vcs.app.data.bean

import com.sollalia.vcs.app.MyApplication
import app.util.DeviceInfoUtils
import com.app.common.util.AgreementUrls

/**
 * deviceId and channel read MyApplication.context each time an instance is built, unless the
 * caller passes them.
 */
data class FavoriteCategoryReq(
	val appKey: String = "YOUR_APP_KEY",
	val appSystem: String = "ANDROID",
	val versionCode: Int = 13,
	val deviceId: String? = DeviceInfoUtils.getDeviceId(MyApplication.context),
	val channel: String? = AgreementUrls.getUmengChannel(MyApplication.context),
	var categoryId: Int? = null,
	var faceUrl: String? = null,
	var categoryName: String? = null,
	var currentPage: Int? = null,
	var pageSize: Int? = null
)
