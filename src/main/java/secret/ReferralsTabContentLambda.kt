/*
 * A composable lambda that shows the referrals with one of two layouts. Both layouts get the same
 * referrals and the same period action callback.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.domain.models.ReferralsPeriod
import com.oblavan.referrals.presentation.ui.ReferralsContent
import com.oblavan.referrals.presentation.ui.ReferralsTab

internal class ReferralsTabContentLambda(private val referrals: Referrals, private val onReferralAction: (ReferralsPeriod) -> Unit, changedFlags: Int, private val variant: Int) {
    @Composable
    operator fun invoke() {
        // Variant 0 picks ReferralsContent. Any other value, negative included, picks
        // ReferralsTab.
        when (this.variant) {
            0 -> ReferralsContent(referrals, onReferralAction)
            else -> ReferralsTab(referrals, onReferralAction)
        }
    }
}
