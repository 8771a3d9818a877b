/*
 * A no-argument function object that always returns false.
 */
package secret

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
