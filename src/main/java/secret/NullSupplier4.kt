/*
 * Zero-argument function that always returns null, for use where a nullable supplier is needed.
 */
package secret

object NullSupplier4 : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
