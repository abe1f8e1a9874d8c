package com.caldedex.advertising;

/**
 * Data-binding mapper of the advertising module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
