/*
 * A shared no-argument callback whose invocation does nothing.
 */
package secret

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
