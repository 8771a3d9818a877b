/*
 * Invoking this function always throws IllegalStateException with a fixed message, which is why
 * its return type is Nothing.
 */
package secret

internal object MissingTextInputPluginRegistry : () -> Nothing {
    override fun invoke(): Nothing =
        error("No PlatformTextInputPluginRegistry provided")
}
