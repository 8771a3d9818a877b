/*
 * Callback that does nothing when invoked, for required no-argument callbacks.
 */
package secret

object NoOpCallback7 : () -> Unit {
    override fun invoke() {}
}
