package com.caldedex.base;

/**
 * Data-binding mapper of the base module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
