/*
 * A no-argument callback that does nothing and returns Unit.
 */
package secret

object NoOpAction23 : () -> Unit {
    override fun invoke() {
    }
}
