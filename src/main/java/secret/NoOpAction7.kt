/*
 * Action that does nothing when invoked, for places that require a callback.
 */
package secret

object NoOpAction7 : Function0<Unit> {
    override fun invoke() {}
}
