package secret

import com.oblavan.home.intent.HomeNavEffect

/**
 * Builds an effect that opens the given external link.
 */
class OpenExternalLinkAction2(private val onSentimentClick: String) : () -> HomeNavEffect {
    /**
     * The string is passed on as the link unchanged, with no URL validation.
     */
    override fun invoke(): HomeNavEffect =
        HomeNavEffect.OpenExternalLink(onSentimentClick)
}
