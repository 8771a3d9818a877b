/*
 * Function object that does nothing when invoked, for places that require a no-argument callback.
 */
package secret

private class NoOpAction40 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
