/*
 * Singleton callback that does nothing, for places that need a () -> Unit.
 */
package secret

object NoOpAction : (() -> Unit) {
    override fun invoke() = Unit
}
