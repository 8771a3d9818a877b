/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda32 : () -> Unit {
    override fun invoke() {
    }
}
