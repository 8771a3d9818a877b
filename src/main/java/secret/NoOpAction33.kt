/*
 * Action that does nothing when invoked, for required no-argument callbacks.
 */
package secret

object NoOpAction33 : () -> Unit {
    override fun invoke() {}
}
