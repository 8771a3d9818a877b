/*
 * Shared stateless supplier that returns null on every call, whatever the caller expects.
 */
package secret

object NullReturningLambda : () -> Any? {
    override fun invoke(): Any? = null
}
