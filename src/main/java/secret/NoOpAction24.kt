/*
 * A shared function object that does nothing and returns immediately.
 */
package secret

object NoOpAction24 : () -> Unit {
    override operator fun invoke() {}
}
