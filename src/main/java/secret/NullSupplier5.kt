/*
 * A no-argument function object that always returns null.
 */
package secret

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
