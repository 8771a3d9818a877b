/*
 * A shared function object that does nothing when invoked, for callers that need an action.
 */
package secret

internal object NoOpUnitAction9 : () -> Unit {

    override fun invoke() {
        // No-op
    }
}
