/*
 * Returns a fixed log text stating that the cart holds a gift product.
 */
package secret

object CartGiftLogMessage : () -> String {
    override fun invoke(): String {
        return "CartContainsGiftProduct: true"
    }
}
