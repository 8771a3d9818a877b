/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package secret

object UnitReturnAction : () -> Unit {
    override fun invoke() = Unit
}
