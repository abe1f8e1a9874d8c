/*
 * Holds one page of favorite categories with its paging counts, and every field may be null.
 */
package com.sollalia.vcs.app.data.bean

data class FavoriteCategoryData(
	var page: Int? = null,
	var size: Int? = null,
	var total: Int? = null,
	var totalPage: Int? = null,
	var items: MutableList<FavoriteCategoryBean>? = null
)
