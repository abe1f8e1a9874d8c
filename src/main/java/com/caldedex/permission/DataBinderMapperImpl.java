package com.caldedex.permission;

/**
 * Data-binding mapper of the permission module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
