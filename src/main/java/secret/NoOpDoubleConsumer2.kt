/*
 * Function object that accepts any Number and ignores it, for callers that need a (Number) -> Unit
 * that does nothing.
 */
package secret

object NoOpDoubleConsumer2 : (Number) -> Unit {
    override fun invoke(value: Number) {
        // no-op
    }
}
