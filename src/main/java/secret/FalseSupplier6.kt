/*
 * Supplier that takes no input and always answers false.
 */
package secret

object FalseSupplier6 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
