/*
 * Shared empty callback; invoking it has no effect and returns Unit.
 */
package secret

private object NoOpUnitAction6 : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
