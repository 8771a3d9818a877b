/*
 * Callback that does nothing, for places that require a no-argument action.
 */
package secret

object EmptyUnitAction2 : () -> Unit {
    override fun invoke() {
        /* empty */
    }
}
