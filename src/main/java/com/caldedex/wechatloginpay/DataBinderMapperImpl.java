package com.caldedex.wechatloginpay;

/**
 * Data-binding mapper of the wechatloginpay module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
