/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package secret

object EmptyUnitLambda39 : () -> Unit {
    override fun invoke(): Unit {
    }
}
