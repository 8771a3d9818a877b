/*
 * Shared callback that does nothing, for places where an action is required.
 */
package secret

object UnitNoOpLambda2 : () -> Unit {
    override fun invoke() = Unit
}
