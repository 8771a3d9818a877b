/*
 * Provides one shared no-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda10 : () -> Unit {
    override fun invoke() {
    }
}
