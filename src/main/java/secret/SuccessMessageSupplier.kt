/*
 * Supplies a fixed success message string, the same on every call.
 */
package secret

object SuccessMessageSupplier : () -> String {
    override fun invoke(): String {
        return "### success"
    }
}
