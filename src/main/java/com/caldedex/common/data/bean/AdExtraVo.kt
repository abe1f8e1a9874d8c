package com.caldedex.common.data.bean

/**
 * 广告的附加配置
 */
class AdExtraVo
