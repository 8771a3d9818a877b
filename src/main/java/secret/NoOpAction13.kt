/*
 * Callback that does nothing when invoked, for places that need a () -> Unit.
 */
package secret

internal object NoOpAction13 : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
