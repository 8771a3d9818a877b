/*
 * Callback that sends a tab-change intent to the given handler, switching the referral screen to
 * its referrals tab.
 */
package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.models.ReferralsTabs

class ReferralsTabLambda(
    private val onTabChange: (ReferAndWinIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onTabChange.invoke(
            ReferAndWinIntent.ChangeTab(
                ReferralsTabs.REFERRALS
            )
        )
    }
}
