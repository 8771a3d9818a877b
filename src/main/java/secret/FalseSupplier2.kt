/*
 * A shared no-argument function that always returns false when invoked.
 */
package secret

object FalseSupplier2 : () -> Boolean {
    override fun invoke(): Boolean = false
}
