/*
 * A shared function object that takes no arguments and always returns null.
 */
package secret

// Null-returning lambda
object NullLambda3 : () -> Any? {
    override fun invoke(): Any? = null
}
