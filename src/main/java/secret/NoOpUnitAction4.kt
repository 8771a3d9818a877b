/*
 * Shared no-argument callback whose invocation does nothing, for use where an action is required.
 */
package secret

object NoOpUnitAction4 : () -> Unit {
    override fun invoke() { }
}
