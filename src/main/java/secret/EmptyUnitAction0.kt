/*
 * A shared stateless no-argument callback whose invocation does nothing.
 */
package secret

object EmptyUnitAction0: () -> Unit {
    override fun invoke() = Unit
}
