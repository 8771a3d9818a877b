/*
 * Throws through noLocalProvidedFor, naming LocalViewConfiguration. It never returns.
 */
package secret


object LocalViewConfigurationMissing : () -> Nothing {
    override fun invoke(): Nothing {
        noLocalProvidedFor("LocalViewConfiguration")
    }
}
