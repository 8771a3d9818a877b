/*
 * Shared zero-argument callback with an empty body, for places that need an action without effect.
 */
package secret

object EmptyUnitAction25 : () -> Unit {
    override fun invoke() {
    }
}
