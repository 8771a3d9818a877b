/*
 * Callback that takes a ReferralsPeriod and does nothing with it.
 */
package secret

import com.oblavan.referrals.domain.models.ReferralsPeriod

object ReferralsPeriodConsumer : Function1<ReferralsPeriod, Unit> {
    override operator fun invoke(it: ReferralsPeriod) {
    }
}
