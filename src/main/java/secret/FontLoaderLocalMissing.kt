package secret

/**
 * Throws IllegalStateException when used without a provided LocalFontLoader.
 */
val FontLoaderLocalMissing: () -> Nothing = { noLocalProvidedFor("LocalFontLoader") }

// Fails because no value was provided for the named composition local.
internal fun noLocalProvidedFor(name: String): Nothing {
    error("$name not provided")
}
