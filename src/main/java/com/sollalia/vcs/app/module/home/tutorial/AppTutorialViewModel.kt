/*
 * Empty view model for the tutorial fragment, which obtains it through Koin.
 */
package com.sollalia.vcs.app.module.home.tutorial

import android.app.Application
import com.sollalia.vcs.app.module.base.MYBaseViewModel

class AppTutorialViewModel(app: Application) : MYBaseViewModel(app)
