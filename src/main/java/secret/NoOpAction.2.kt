/*
 * Shared zero-argument callback whose invocation does nothing at all.
 */
package secret

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
