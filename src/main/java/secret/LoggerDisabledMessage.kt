/*
 * Supplier that returns the constant message "Logger is disabled" on each call.
 */
package secret

private object LoggerDisabledMessage : Function0<String> {
  override fun invoke() = "Logger is disabled"
}
