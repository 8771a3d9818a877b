/*
 * Zero-argument callback that does nothing when invoked, returning Unit.
 */
package secret

internal object NoOpAction35 : () -> Unit {
    override fun invoke() {
    }
}
