/*
 * App store kinds; NBJY is the only value.
 */
package com.caldedex.common.data.bean

/**
 * 应用商店类型
 */
enum class StoreType {
    NBJY
}
