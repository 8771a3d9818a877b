/*
 * Shared stateless provider that answers false on every call.
 */
package secret

object ReturnFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
