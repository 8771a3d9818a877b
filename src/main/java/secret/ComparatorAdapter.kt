/*
 * Each compare call branches on the fixed kind and feeds the delegate either unwrapped values or
 * the arguments themselves, once nulls are handled.
 */
package secret

import com.google.common.collect.PeekingIterator
import java.util.Objects

/**
 * Comparator variant selected by [kind]: track formats, map entry keys, peeked iterator heads,
 * nulls first (3) or nulls last (any other value).
 */
class ComparatorAdapter(private val kind: Int, private val comparator: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> {
                // These casts throw ClassCastException when the arguments don't match the shape
                // the kind expects, and a null oTrackGroup makes !! throw.
                val ta = a as TrackEntry
                val tb = b as TrackEntry
                comparator.compare(
                    ta.oTrackGroup!!.getTrackFormat(ta.oTrackIndex), tb.oTrackGroup!!.getTrackFormat(tb.oTrackIndex)
                )
            }
            1 -> {
                val ma = a as Map.Entry<*, *>
                val mb = b as Map.Entry<*, *>
                Objects.requireNonNull(ma)
                Objects.requireNonNull(mb)
                comparator.compare(ma.key, mb.key)
            }
            2 -> {
                val pa = a as PeekingIterator<*>
                val pb = b as PeekingIterator<*>
                // peek reads each head without advancing, so comparing leaves both iterators in
                // place, but each must still have a next element.
                comparator.compare(pa.peek(), pb.peek())
            }
            3 -> when {
                // The identity check runs first, so two nulls compare equal and the delegate never
                // sees null. For example, compare(null, "x") gives -1 here and 1 in the branch
                // below.
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> comparator.compare(a, b)
            }
            else -> when {
                a === b -> 0
                a == null -> 1
                b == null -> -1
                else -> comparator.compare(a, b)
            }
        }
    }
}
