/*
 * A no-op callback that takes nothing and returns Unit.
 */
package secret

object EmptyUnitAction8 : () -> Unit {
    override fun invoke() = Unit
}
