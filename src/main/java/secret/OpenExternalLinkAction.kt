/*
 * A deferred factory that builds a new OpenExternalLink navigation effect for the captured url
 * each time it is called.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect

class OpenExternalLinkAction(private val url: String) : () -> MainNavEffect.OpenExternalLink {
    override fun invoke(): MainNavEffect.OpenExternalLink {
        return MainNavEffect.OpenExternalLink(url)
    }
}
