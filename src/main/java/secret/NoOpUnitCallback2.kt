/*
 * Callback that does nothing when invoked, for callers that need some Unit function.
 */
package secret

object NoOpUnitCallback2 : () -> Unit {
    override fun invoke() {}
}
