package secret

import com.oblavan.referrals.data.remote.models.ReferralsModel
import com.oblavan.referrals.domain.converters.toDomainModel
import com.oblavan.referrals.domain.models.Referrals

/**
 * Maps the referrals response of each emitted Resource to its domain model.
 */
internal object ReferralsToDomainMapper : Function1<ReferralsModel, Referrals> {
    override fun invoke(p1: ReferralsModel): Referrals = p1.toDomainModel()
}
