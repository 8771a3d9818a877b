/*
 * A shared no-argument function that returns null on every call.
 */
package secret

object NullLambda : () -> Any? {
    override fun invoke() : Any? {
        return null
    }
}
