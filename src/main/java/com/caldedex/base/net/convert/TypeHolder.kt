/*
 * Captures a full generic type at runtime from the generic superclass signature of an anonymous
 * subclass.
 */
package com.caldedex.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 用匿名子类保留泛型参数：object : TypeHolder<Map<String, Any>>() {}.type
 */
abstract class TypeHolder<T> {
    /**
     * This works only when the direct superclass is TypeHolder with a type argument. A deeper
     * subclass has a plain Class as superclass, and the cast throws ClassCastException.
     */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
