/*
 * Shared no-argument callback whose invocation does nothing, usable as a default action.
 */
package secret

object DefaultUnitAction : () -> Unit {
    override fun invoke() { }
}
