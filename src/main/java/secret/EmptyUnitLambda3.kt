/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda3 : () -> Unit {
    override fun invoke() {}
}
