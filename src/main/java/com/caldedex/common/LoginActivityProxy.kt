package com.caldedex.common

/**
 * 此代理是宿主应用跳转登录页面并进行相关处理
 */
interface LoginActivityProxy
