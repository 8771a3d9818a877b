/*
 * Returns null on every call, for use where a no-argument factory is needed.
 */
package secret

object NullProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
