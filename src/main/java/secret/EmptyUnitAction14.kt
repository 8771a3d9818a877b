/*
 * No-op callback for places that require an action but need none.
 */
package secret

object EmptyUnitAction14 : () -> Unit {

    override fun invoke() = Unit

}
