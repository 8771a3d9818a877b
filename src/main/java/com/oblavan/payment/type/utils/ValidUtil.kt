package com.oblavan.payment.type.utils

import android.util.Patterns

/**
 * Checks a text against one of the [ValidType] kinds, e.g. that a VisaNet session token is made
 * of digits only before it is used as the purchase number.
 */
object ValidUtil {

    /**
     * True when the whole of [value] is of the given [type]; an empty value is never valid.
     */
    fun validate(@ValidType type: Int, value: String): Boolean {
        if (value.isEmpty()) return false
        return when (type) {
            ValidType.LETTER -> value.all { it.isLetter() || it == ' ' }
            ValidType.NUMBER -> value.all { it in '0'..'9' }
            ValidType.DECIMAL -> value.matches(Regex("\\d+([.,]\\d+)?"))
            ValidType.ALPHANUMERIC -> value.all { it.isLetterOrDigit() }
            ValidType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            ValidType.DATE -> value.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))
            ValidType.URL -> Patterns.WEB_URL.matcher(value).matches()
            ValidType.MONEY -> value.matches(Regex("\\d+(\\.\\d{1,2})?"))
            else -> false
        }
    }
}
