/*
 * Shared no-argument callback whose invocation does nothing.
 */
package secret

object EmptyUnitAction5 : () -> Unit {
    override fun invoke() {}
}
