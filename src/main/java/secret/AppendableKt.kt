package secret

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental

/**
 * Appends value to the given [Appendable] and returns it.
 */
public fun <T : Appendable> T.append(vararg value: CharSequence): T {
    // Appends in argument order; with no values, the receiver is returned unchanged.
    for (element in value) {
        append(element)
    }
    // Returning the receiver as T keeps its concrete type for chaining.
    return this
}

/**
 * Appends [value] to this [Appendable] using an explicit method when possible.
 */
public fun <T> Appendable.appendElement(value: T, transform: ((T) -> CharSequence)?) {
    // A given transform takes precedence over the type checks, even for null values.
    if (transform != null) append(transform(value))
    else when (value) {
        // The cast selects the CharSequence overload, which Appendable defines to append the text
        // "null".
        null -> append(null as CharSequence?)
        is CharSequence -> append(value)
        is Char -> append(value)
        else -> append(value.toString())
    }
}

/**
 * Appends a subsequence of the specified character sequence to this [Appendable]
 * and returns this Appendable.
 *
 * @param value the character sequence from which a subsequence will be appended.
 * @param startIndex the beginning (inclusive) of the subsequence to append.
 * @param endIndex the end (exclusive) of the subsequence to append.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
public fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T =
    append(value, startIndex, endIndex) as T
