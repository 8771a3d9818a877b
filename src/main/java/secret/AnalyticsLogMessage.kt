/*
 * Supplies a fixed log message string, the same on every call.
 */
package secret

object AnalyticsLogMessage : () -> String {
    override fun invoke(): String {
        return "calling analytics 123"
    }
}
