/*
 * Turns a reward PDP navigation intent into the matching navigation effect, passing on the
 * product, event section, search term, award choice and clicked index.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingNavEffect

class RewardPdpNavigationEffect(
    private val intent: SearchLandingIntent,
) : () -> SearchLandingNavEffect {
    override fun invoke(): SearchLandingNavEffect {
        // Any other intent type makes this cast throw.
        val data = intent as SearchLandingIntent.NavigateRewardPDP

        return SearchLandingNavEffect.OpenRewardPDP(
            data.product,
            data.eventSection,
            data.searchTerm,
            data.hasSelectedAward,
            data.indexClicked
        )
    }
}
