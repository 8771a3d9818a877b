/*
 * A shared function object that does nothing and returns immediately.
 */
package secret

object NoOpCallback5 : () -> Unit {
    override operator fun invoke() {}
}
