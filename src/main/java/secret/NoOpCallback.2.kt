/*
 * A shared no-argument callback whose invocation does nothing.
 */
package secret

internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {
        // Empty callback
    }
}
