package secret

import androidx.compose.ui.platform.noLocalProvidedFor

/**
 * It is typed Nothing, so invoking it always throws instead of returning.
 */
private val MissingLocalTextToolbarProvider: () -> Nothing =
    {
        noLocalProvidedFor("LocalTextToolbar")
    }
