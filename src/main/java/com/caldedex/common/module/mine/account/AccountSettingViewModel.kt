package com.caldedex.common.module.mine.account

import android.app.Application
import com.caldedex.base.arch.BaseViewModel

/**
 * 账号管理页的任务在此执行
 */
class AccountSettingViewModel(app: Application) : BaseViewModel(app)
