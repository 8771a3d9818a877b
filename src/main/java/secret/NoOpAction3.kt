/*
 * A () -> Unit that does nothing, for callers that require a callback.
 */
package secret

object NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
