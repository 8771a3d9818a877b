/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package secret

object EmptyUnitAction9 : () -> Unit {
    override fun invoke() {
    }
}
