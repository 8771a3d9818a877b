/*
 * Shared no-op callback for places that require a () -> Unit.
 */
package secret

object EmptyUnitLambda: () -> Unit {
    override fun invoke() {}
}
