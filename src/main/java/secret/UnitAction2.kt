/*
 * Singleton callback that does nothing when invoked and returns Unit.
 */
package secret

object UnitAction2 : (() -> Unit) {
    override fun invoke() = Unit
}
