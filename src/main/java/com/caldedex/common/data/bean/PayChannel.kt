/*
 * The two payment channels an order can use.
 */
package com.caldedex.common.data.bean

/**
 * 支付方式
 */
enum class PayChannel {
    WEPAY, ALIPAY
}
