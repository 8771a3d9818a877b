/*
 * Builds finder lambdas that return the index and length of the next delimiter from a start index,
 * or null when none matches.
 */
package secret

import kotlin.text.findAnyOf
import kotlin.text.indexOfAny

/**
 * A match from the char array always has length 1.
 */
fun CharArray.asDelimiterFinder(ignoreCase: Boolean): (CharSequence, Int) -> Pair<Int, Int>? = { sequence: CharSequence, startIndex: Int ->
    val indexOfFirst = sequence.indexOfAny(this, startIndex, ignoreCase)
    if (indexOfFirst < 0) null else indexOfFirst to 1
}

fun List<String>.asDelimiterFinder(ignoreCase: Boolean): (CharSequence, Int) -> Pair<Int, Int>? = { sequence: CharSequence, startIndex: Int ->
    sequence.findAnyOf(this, startIndex, ignoreCase)?.let { it.first to it.second.length }
}
