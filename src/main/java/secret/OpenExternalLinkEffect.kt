/*
 * Turns an informative pop-up link intent into a navigation effect that opens its urlPath
 * externally; each invoke creates a new effect.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect

class OpenExternalLinkEffect(
    private val popUpLink: HomeIntent.OpenInformativePopUpLink,
) : () -> HomeNavEffect.OpenExternalLink {
    override fun invoke(): HomeNavEffect.OpenExternalLink {
        return HomeNavEffect.OpenExternalLink(popUpLink.urlPath)
    }
}
