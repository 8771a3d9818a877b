@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

class RunningFoldSequenceBuilder<S, T : S>(
    private val receiver: Sequence<T>,
    private val operation: (Int, S, T) -> S
) {
    // Yields the first element, then every running result of operation; nothing for an empty sequence.
    suspend fun SequenceScope<S>.buildSequence() {
        val iterator = receiver.iterator()
        if (!iterator.hasNext()) return
        var accumulator: S = iterator.next()
        yield(accumulator)
        var index = 1
        while (iterator.hasNext()) {
            // The index starts at 1 because element 0 is the seed. For example, 1, 2, 3 with
            // addition yields 1, 3, 6.
            accumulator = operation(checkIndexOverflow(index++), accumulator, iterator.next())
            yield(accumulator)
        }
    }
}
