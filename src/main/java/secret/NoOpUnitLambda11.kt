/*
 * Provides one shared stateless callback that does nothing when invoked.
 */
package secret

object NoOpUnitLambda11 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
