/*
 * A no-argument callback that sends HomeIntent.MigrateCampaign to onIntent on each call.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class MigrateCampaignHandler(
    private val onIntent: (HomeIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent.invoke(HomeIntent.MigrateCampaign)
    }
}
