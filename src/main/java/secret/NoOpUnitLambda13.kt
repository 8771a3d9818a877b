/*
 * Public callback object whose invocation has no effect; pass it where an action is required.
 */
package secret

class NoOpUnitLambda13 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
