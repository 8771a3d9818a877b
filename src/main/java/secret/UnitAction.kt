/*
 * Shared no-op callback for places that need a () -> Unit.
 */
package secret

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
