/*
 * Shared no-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda44 : () -> Unit {
    override fun invoke() {
    }
}
