/*
 * Returns a new spliterator of unknown size over a fresh iterator of the held sequence on each get
 * call, marked ORDERED by flag 16.
 */
package secret

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

import kotlin.sequences.Sequence

internal class SequenceSpliteratorSupplier<T>(private val sequence: Sequence<T>) : Supplier<Spliterator<T>> {
    override fun get(): Spliterator<T> {
        return Spliterators.spliteratorUnknownSize(sequence.iterator(), 16)
    }
}
