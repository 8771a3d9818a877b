/*
 * A no-argument function object whose every call returns null.
 */
package secret

object NullValueProvider : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
