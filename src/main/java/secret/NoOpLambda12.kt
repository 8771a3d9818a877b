/*
 * Shared stateless callback that does nothing, for places that need a no-argument action.
 */
package secret

object NoOpLambda12 : () -> Unit {
    override fun invoke() { /* no-op */ }
}
