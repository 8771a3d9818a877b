/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package secret

object EmptyUnitLambda11 : () -> Unit {
    override fun invoke() {}
}
