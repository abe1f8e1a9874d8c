/*
 * Declares the ad format kinds, nested inside the callback interface.
 */
package com.caldedex.topon

interface TopOnGlobalCallBack {
    enum class AdType {
        BANNER, NATIVE, SPLASH, INTERSTITIAL, REWARD
    }
}
