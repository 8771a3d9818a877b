/*
 * Supplies the fixed text "Logger is enabled" each time it is called.
 */
package secret

internal object LoggerEnabledMessage : () -> String {
    override fun invoke(): String {
        return "Logger is enabled"
    }
}
