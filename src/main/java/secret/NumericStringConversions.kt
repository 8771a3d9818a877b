/*
 * Parsers that return null instead of throwing, for decimal, integer and floating-point text. The
 * decimal and floating variants first test the whole string against a shared pattern and parse
 * only on a match, with any NumberFormatException still mapped to null. The integer variant
 * instead checks each character itself before it builds the BigInteger.
 */
package secret

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

@JvmName("toBigDecimalOrNull")
@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(): BigDecimal? =
    try {
        if (NumberPatterns.value.matches(this)) BigDecimal(this) else null
    } catch (e: NumberFormatException) {
        null
    }

@JvmName("toBigIntegerOrNull")
@JvmOverloads
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(radix: Int = 10): BigInteger? {
    checkRadix(radix)
    val length = length
    if (length == 0) return null
    var index = 0
    // A single character must be a digit, so "-" alone yields null. Longer strings may start with
    // one minus sign: "-12" in radix 10 skips the sign, then accepts 1 and 2.
    if (length == 1) {
        if (digitOf(this[index], radix) < 0) return null
    } else {
        val firstChar = this[index]
        if (firstChar == '-') {
            index++
        }
        while (index < length) {
            if (digitOf(this[index], radix) < 0) return null
            index++
        }
    }
    return BigInteger(this, checkRadix(radix))
}

@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? =
    try {
        if (NumberPatterns.value.matches(this)) BigDecimal(this, mathContext) else null
    } catch (e: NumberFormatException) {
        null
    }

@JvmName("toDoubleOrNull")
@SinceKotlin("1.1")
public fun String.toDoubleOrNull(): Double? = try {
    if (NumberPatterns.value.matches(this)) this.toDouble() else null
} catch (e: NumberFormatException) {
    null
}

@JvmName("toFloatOrNull")
@SinceKotlin("1.1")
public fun String.toFloatOrNull(): Float? = try {
    if (NumberPatterns.value.matches(this)) this.toFloat() else null
} catch (e: NumberFormatException) {
    null
}
