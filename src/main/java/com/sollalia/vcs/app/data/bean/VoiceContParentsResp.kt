/*
 * Wraps one page of voice clips; data defaults to null.
 */
package com.sollalia.vcs.app.data.bean

data class VoiceContParentsResp(
    val data: VoiceContParentsBean? = null,
)
