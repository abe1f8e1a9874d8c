package com.caldedex.topon;

/**
 * Data-binding mapper of the topon module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
