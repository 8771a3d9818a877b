/*
 * String callback that ignores its argument, for places that require a handler.
 */
package secret

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {
        /* no-op */
    }
}
