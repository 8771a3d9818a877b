/*
 * Callback to pass where one is required but nothing should happen.
 */
package secret

private object NoOpAction25 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
