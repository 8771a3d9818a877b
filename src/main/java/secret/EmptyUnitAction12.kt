/*
 * Shared no-argument callback whose invocation does nothing, usable as a placeholder action.
 */
package secret

object EmptyUnitAction12 : () -> Unit {
    override fun invoke() { }
}
