/*
 * A lazy sequence of index ranges over input, starting at startIndex, bounded by limit, with each
 * match found through getNextMatch.
 */
package secret

import kotlin.text.`DelimitedRangesSequence$iterator$1`

class DelimitedRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: Function2<CharSequence, Int, Pair<Int, Int>>
) : Sequence<IntRange> {

    /**
     * Each call builds a new iterator, so the sequence can be walked more than once.
     */
    override fun iterator(): Iterator<IntRange> = `DelimitedRangesSequence$iterator$1`(this)
}
