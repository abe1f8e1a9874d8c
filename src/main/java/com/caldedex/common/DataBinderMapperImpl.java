package com.caldedex.common;

/**
 * Data-binding mapper of the common module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
