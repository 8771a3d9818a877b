package secret

import androidx.compose.ui.platform.noLocalProvidedFor

/**
 * Default for a LocalView composition local; it always throws.
 */
internal object LocalViewMissing : () -> Nothing {
    override fun invoke(): Nothing {
        noLocalProvidedFor("LocalView")
    }
}
