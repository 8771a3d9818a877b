/*
 * Default factory for a composition local; its Nothing return type means a call never returns
 * normally.
 */
package secret


internal object LocalViewMissing : () -> Nothing {
    override fun invoke(): Nothing {
        noLocalProvidedFor("LocalView")
    }
}
