package com.sollalia.vcs.app.module.mine.account

import android.app.Application
import com.sollalia.vcs.app.module.base.MYBaseViewModel

/**
 * Has no members of its own. Tasks run through inherited MYBaseViewModel behaviour.
 */
class AccountManageViewModel(app: Application) : MYBaseViewModel(app) {
}
