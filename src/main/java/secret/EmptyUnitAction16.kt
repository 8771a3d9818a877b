/*
 * A no-op callback for places that need a () -> Unit value.
 */
package secret

object EmptyUnitAction16 : Function0<Unit> {
    override fun invoke() {}
}
