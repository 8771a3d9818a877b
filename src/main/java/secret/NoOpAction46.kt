/*
 * A shared function object that takes no arguments and does nothing.
 */
package secret

object NoOpAction46 : (() -> Unit) {
    override fun invoke() {
    }
}
