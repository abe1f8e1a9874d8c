/*
 * Stateless view model that MyCollectionFragment binds into its layout.
 */
package com.sollalia.vcs.app.module.mine.collect

import android.app.Application
import com.sollalia.vcs.app.module.base.MYBaseViewModel

class MyCollectionViewModel(app: Application) : MYBaseViewModel(app) {

}
