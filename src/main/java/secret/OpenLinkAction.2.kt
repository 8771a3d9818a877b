/*
 * Each call returns a new effect asking to open the held URL externally.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

class OpenLinkAction(val url: String) : Function0<HomeNavEffect.OpenExternalLink> {

    override fun invoke(): HomeNavEffect.OpenExternalLink {
        return HomeNavEffect.OpenExternalLink(url)
    }

}
