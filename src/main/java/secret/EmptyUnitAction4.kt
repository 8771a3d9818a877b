/*
 * A shared no-op callback for places that need a non-null action.
 */
package secret

object EmptyUnitAction4 : () -> Unit {
    override fun invoke() {
    }
}
