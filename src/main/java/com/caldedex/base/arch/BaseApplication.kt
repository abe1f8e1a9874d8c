/*
 * An abstract Application base whose onCreate only passes through to the framework.
 */
package com.caldedex.base.arch

import android.app.Application

abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
