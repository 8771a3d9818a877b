/*
 * Callback object that, when invoked, sends a ChangeTab intent selecting the REFER tab to the
 * supplied intent handler.
 */
package secret

import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.models.ReferralsTabs

private class ReferTabChange(
    private val onTabChange: (ReferAndWinIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTabChange(ReferAndWinIntent.ChangeTab(ReferralsTabs.REFER))
    }
}
