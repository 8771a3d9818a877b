/*
 * Default provider that calls noLocalProvidedFor for LocalDensity; its Nothing return type means
 * it never returns normally.
 */
package secret


object NoLocalDensityProvider : () -> Nothing {
    override fun invoke(): Nothing = noLocalProvidedFor("LocalDensity")
}
