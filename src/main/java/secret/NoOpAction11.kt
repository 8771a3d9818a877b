/*
 * Provides one shared no-argument callback that does nothing when invoked.
 */
package secret

object NoOpAction11 : () -> Unit {
    override fun invoke() {
    }
}
