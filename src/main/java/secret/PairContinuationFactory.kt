/*
 * Builds a read-only map entry from a key and a value, either of which may be null.
 */
package secret

object PairContinuationFactory : Function2<Any?, Any?, ReadOnlyMapEntry> {
    override fun invoke(key: Any?, value: Any?): ReadOnlyMapEntry {
        return ReadOnlyMapEntry(
                key,
                value
            )
    }
}
