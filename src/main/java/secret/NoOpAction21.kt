/*
 * Shared callback that does nothing, for places that need a () -> Unit value.
 */
package secret

object NoOpAction21 : () -> Unit {
    override fun invoke() {
    }
}
