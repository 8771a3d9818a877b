package secret

import com.oblavan.referrals.data.remote.models.CompetitionInfoModel
import com.oblavan.referrals.domain.converters.toDomainModel
import kotlin.jvm.internal.Lambda

/** Maps a nullable [CompetitionInfoModel] to its domain model, keeping null as null. */
class CompetitionInfoToDomainMapper(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(model: Any?): Any? {
        // A null model passes through as null; a non-null value of any other type throws
        // ClassCastException.
        val competitionInfo = model as CompetitionInfoModel?
        return competitionInfo?.toDomainModel()
    }

    companion object {
        /**
         * One shared instance with arity 1, matching the single argument.
         */
        @JvmField
        val INSTANCE = CompetitionInfoToDomainMapper(1)
    }
}
