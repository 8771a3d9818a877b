/*
 * Supplier that returns false on every call and keeps no state.
 */
package secret

object FalseSupplier3 : () -> Boolean {
    override fun invoke(): Boolean = false
}
