/*
 * Shared no-argument callback that does nothing and returns Unit.
 */
package secret

object NoOpUnitAction13 : () -> Unit {
    override fun invoke() = Unit
}
