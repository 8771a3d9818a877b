/*
 * A shared function object that does nothing and returns immediately.
 */
package secret

object NoOpTrigger : () -> Unit {
    override operator fun invoke() {}
}
