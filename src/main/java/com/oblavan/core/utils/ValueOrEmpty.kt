package com.oblavan.core.utils

/**
 * The string itself, or an empty string when it is null.
 */
val String?.valueOrEmpty: String
    get() = this ?: EMPTY_STRING

/**
 * The string, or an empty string when it is null (the call form of String?.getValueOrEmpty).
 */
@JvmName("getValueOrEmptyOf")
fun getValueOrEmpty(value: String?): String = value ?: EMPTY_STRING

/**
 * The number, or 0 when it is null (the call form of Int?.getValueOrEmpty).
 */
@JvmName("getValueOrEmptyOf")
fun getValueOrEmpty(value: Int?): Int = value ?: 0

/**
 * The number, or 0.0 when it is null (the call form of Double?.getValueOrEmpty).
 */
@JvmName("getValueOrEmptyOf")
fun getValueOrEmpty(value: Double?): Double = value ?: 0.0
