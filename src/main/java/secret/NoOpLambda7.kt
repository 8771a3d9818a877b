/*
 * Supplies a function that does nothing, for places that require a callback.
 */
package secret

object NoOpLambda7 : () -> Unit {
    override fun invoke() {}
}
