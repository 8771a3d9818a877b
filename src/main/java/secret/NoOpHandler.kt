/*
 * Handler that does nothing when invoked, for required no-argument callbacks.
 */
package secret

object NoOpHandler : () -> Unit {
    override fun invoke() {}
}
