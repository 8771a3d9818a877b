/*
 * Null-safe defaults, per-type zero values, and string helpers for blank checks, splitting, and
 * escaping or encoding text placed in navigation routes.
 */
package com.oblavan.core.utils

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

const val EMPTY_STRING = ""

const val BLANK_STRING = " "

fun String?.getValueOrEmpty(): String {
    return this ?: EMPTY_STRING
}

fun Int?.getValueOrEmpty(): Int {
    return this ?: 0
}

fun Double?.getValueOrEmpty(): Double {
    return this ?: 0.0
}

fun String.Companion.emptyValue() = EMPTY_STRING

fun Int.Companion.emptyValue() = 0

fun Long.Companion.emptyValue() = 0L

fun Double.Companion.emptyValue() = 0.0

fun Float.Companion.emptyValue() = 0.0f

fun Boolean.Companion.emptyValue() = false

fun isNullOrEmpty(value: String?): Boolean {
    if (value == null) return true
    var first = 0

    var last = value.length - 1
    var startFound = false

    // Trim whitespace and control characters from both ends
    while (first <= last) {
        val index = if (!startFound) first else last
        // Any code at or below 0x20 (space and control characters) is trimmed; for " \tab\n" first
        // ends at 2 and last at 3, so "ab" is not empty, while " " gives an empty range and true.
        val match = value[index].code <= 0x20
        if (!startFound) {
            if (!match) startFound = true else first += 1
        } else {
            if (!match) break else last -= 1
        }
    }
    return EMPTY_STRING == value.subSequence(first, last + 1).toString()
}

fun String.replaceEscapeChars(): String {
    var escapedValue = this
    // This runs first so the %2B and %5C added below are not escaped again; a % followed by two
    // hex digits is kept, so "50%" becomes "50%25" but "%2f" stays.
    escapedValue = escapedValue.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
    escapedValue = escapedValue.replace("+", "%2B")
    escapedValue = escapedValue.replace("\\", "%5C")
    return escapedValue
}

// To pass a String as a navigation argument, replace each / with %2f
fun String.toNavString(): String {
    return this.replace("/", "%2f")
}

/** URL-encodes a navigation argument with spaces as %20, which the route decodes back (URLEncoder's "+" stays "+"). */
fun String?.encodeNavArgument(): String =
    URLEncoder.encode(this.getValueOrEmpty(), StandardCharsets.UTF_8.toString()).replace("+", "%20")

fun String.splitAtIndex(index: Int): Pair<String, String> {
    // Out-of-range indexes are clamped, so "abc".splitAtIndex(5) gives ("abc", "") and -1 gives
    // ("", "abc").
    val clampedIndex = index.coerceIn(0, this.length)
    val firstPart = this.take(clampedIndex)
    val secondPart = this.substring(clampedIndex)
    return firstPart to secondPart
}
