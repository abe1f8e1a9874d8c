/*
 * A payment-order response type with no fields, so callers get only its type.
 */
package com.caldedex.common.data.bean

class AlipayOrderResp
