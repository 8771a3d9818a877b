/*
 * Comparator that reverses another by swapping its arguments, and reversing it again returns the
 * wrapped comparator.
 */
package secret

import java.util.Comparator

class ReversedComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparator.compare(b, a)
    override fun reversed() = comparator
}
