/*
 * Shared zero-argument callback whose invocation does nothing.
 */
package secret

object EmptyAction15 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
