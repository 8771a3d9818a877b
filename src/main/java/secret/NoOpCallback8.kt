/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package secret

object NoOpCallback8 : () -> Unit {
    override fun invoke() {}
}
