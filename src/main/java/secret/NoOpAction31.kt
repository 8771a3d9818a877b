/*
 * A shared function object that takes no arguments and does nothing.
 */
package secret

data object NoOpAction : () -> Unit {

    override operator fun invoke() { }
}
