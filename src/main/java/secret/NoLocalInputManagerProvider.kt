/*
 * Fallback for a missing LocalInputManager; its Nothing return type means it never returns
 * normally.
 */
package secret


object NoLocalInputManagerProvider : () -> Nothing {
    override fun invoke(): Nothing {
        noLocalProvidedFor("LocalInputManager")
    }
}
