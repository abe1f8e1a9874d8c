/*
 * Response to a phone-code request; it has no fields.
 */
package com.caldedex.common.data.bean

class SendPhoneCodeResp
