/*
 * Click action that sends the MigrateCampaign intent to the navigation callback on every call.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToMigrateCampaignAction(private val onNavigate: (HomeIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(HomeIntent.MigrateCampaign)
    }
}
