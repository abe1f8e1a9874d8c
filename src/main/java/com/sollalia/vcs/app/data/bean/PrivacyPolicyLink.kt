/*
 * Holds three nullable strings for the children's privacy, privacy and user agreement documents.
 */
package com.sollalia.vcs.app.data.bean

data class PrivacyPolicyLink(
	val childrenPrivacyPolicy: String?,
	val privacyPolicy: String?,
	val userAgreement: String?
)
