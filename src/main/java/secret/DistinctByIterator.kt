package secret

/**
 * Represents an iterator over the collection that returns only those elements, which have the key that was not yet seen.
 * Keys are computed with the given [keySelector] function as the elements are requested.
 */
private class DistinctByIterator<T, K : Any>(private val source: Iterator<T>, private val keySelector: (T) -> K) :
    AbstractIterator<T>() {

    /**
     * Keeps every key seen so far, so memory grows with the number of distinct keys.
     */
    private val keys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            // add returns false for a repeated key, so only the first element per key is emitted.
            if (keys.add(keySelector(next))) {
                setNext(next)
                return
            }
        }
        done()
    }
}
