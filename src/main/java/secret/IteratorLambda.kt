/*
 * Turns any iterable into its iterator by passing the call straight through.
 */
package secret

object IteratorLambda : (Iterable<Any?>) -> Iterator<Any?> {
    override fun invoke(iterable: Iterable<Any?>): Iterator<Any?> {
        return iterable.iterator()
    }
}
