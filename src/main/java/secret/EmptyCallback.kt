/*
 * Stateless singleton no-argument callback whose invoke does nothing at all.
 */
package secret

object  EmptyCallback : () -> Unit { override fun invoke() { } }
