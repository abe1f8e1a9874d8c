/*
 * Moshi adapter methods that write an ObservableBoolean as a plain JSON boolean and read a boolean
 * back into a new ObservableBoolean; they apply once an instance is added to a Moshi builder.
 */
package com.caldedex.base.net.convert

import androidx.databinding.ObservableBoolean
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * 自定义 Json 转换：ObservableBoolean 按普通布尔值读写
 */
class CustomizeJsonAdapters {

    @ToJson
    fun observableBooleanToJson(value: ObservableBoolean): Boolean = value.get()

    @FromJson
    fun observableBooleanFromJson(value: Boolean): ObservableBoolean = ObservableBoolean(value)
}
