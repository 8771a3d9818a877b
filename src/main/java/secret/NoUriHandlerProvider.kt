/*
 * Serves as a UriHandler provider that never returns one, calling noLocalProvidedFor with
 * "LocalUriHandler" instead.
 */
package secret

import androidx.compose.ui.platform.UriHandler

object NoUriHandlerProvider : () -> UriHandler {
    override fun invoke(): UriHandler {
        noLocalProvidedFor("LocalUriHandler")
    }
}
