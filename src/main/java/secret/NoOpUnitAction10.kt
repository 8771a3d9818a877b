/*
 * Zero-argument action that does nothing, for callers that require a callback.
 */
package secret

object NoOpUnitAction10 : Function0<Unit> {
    override fun invoke() {}
}
