package com.sollalia.vcs.app.data.bean

/**
 * 分页信息
 */
class PageInfo
