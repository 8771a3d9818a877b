/*
 * Callback that does nothing when invoked, for places that need a () -> Unit.
 */
package secret

object EmptyUnitAction22 : () -> Unit {
    override fun invoke() {
    }
}
