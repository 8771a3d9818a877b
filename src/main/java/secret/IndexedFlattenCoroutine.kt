package secret

/**
 * Flattens the source [sequence]: each element is passed together with its index to
 * [transform], and the elements of the iterator that [iterator] returns for the result are
 * yielded in place.
 */
internal class IndexedFlattenCoroutine(
    private val sequence: Sequence<Any?>,
    private val transform: (Int, Any?) -> Any?,
    private val iterator: (Any?) -> Iterator<Any?>,
) {
    /**
     * Lazy: the source is read only as results are consumed. Indices start at 0, and each call
     * iterates the source again.
     */
    fun toSequence(): Sequence<Any?> = kotlin.sequences.sequence {
        sequence.forEachIndexed { index, element ->
            yieldAll(iterator(transform(index, element)))
        }
    }
}
