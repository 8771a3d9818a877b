/*
 * Each call builds a fresh navigation effect that opens the stored link externally.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

class OpenExternalLinkFactory(val link: String) : () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect {
        return HomeNavEffect.OpenExternalLink(link)
    }
}
