/*
 * Shared no-op callback that returns Unit and changes nothing.
 */
package secret

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
