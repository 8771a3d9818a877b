package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect

/**
 * Builds a deep-link navigation effect from an informative pop-up link intent.
 */
class OpenInformativeLinkAction(private val intent: HomeIntent) : () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect {
        // The cast throws ClassCastException if the intent is any other HomeIntent type.
        return HomeNavEffect.DeepLinkNavigation(
            (intent as HomeIntent.OpenInformativePopUpLink).urlPath
        )
    }
}
