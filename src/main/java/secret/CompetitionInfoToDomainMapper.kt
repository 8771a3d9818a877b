package secret

import com.oblavan.referrals.data.remote.models.CompetitionInfoModel
import com.oblavan.referrals.domain.converters.toDomainModel
import com.oblavan.referrals.domain.models.CompetitionInfo

/** Maps the [CompetitionInfoModel] of each emitted Resource to its domain model. */
internal object CompetitionInfoToDomainMapper : Function1<CompetitionInfoModel, CompetitionInfo> {
    override fun invoke(p1: CompetitionInfoModel): CompetitionInfo = p1.toDomainModel()
}
