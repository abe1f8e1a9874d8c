/*
 * Response body wrapping a nullable list of voice categories.
 */
package com.sollalia.vcs.app.data.bean

data class VoiceParentsResp (var data: List<VoiceParentsBean>? = null)
