package com.caldedex.qqlogin;

/**
 * Data-binding mapper of the qqlogin module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
