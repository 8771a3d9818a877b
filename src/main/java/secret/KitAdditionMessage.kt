/*
 * Supplies a fixed success message for a kit addition.
 */
package secret

internal object KitAdditionMessage : Function0<String> {
    override fun invoke(): String {
        return "Kit addition successful"
    }
}
