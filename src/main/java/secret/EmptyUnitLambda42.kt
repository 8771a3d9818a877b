/*
 * Shared no-argument callback that does nothing when it is invoked.
 */
package secret

object EmptyUnitLambda42 : () -> Unit {
    override fun invoke() {}
}
