/*
 * Stateless no-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda35 : () -> Unit {
    override fun invoke() {
    }
}
