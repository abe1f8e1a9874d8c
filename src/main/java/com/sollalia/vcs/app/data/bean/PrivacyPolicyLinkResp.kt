/*
 * Wraps a PrivacyPolicyLink under a data field, which may be null.
 */
package com.sollalia.vcs.app.data.bean

data class PrivacyPolicyLinkResp(val data:PrivacyPolicyLink?)
