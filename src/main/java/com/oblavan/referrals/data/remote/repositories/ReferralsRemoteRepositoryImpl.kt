/*
 * Exposes the referral feature's remote data as flows of Resource-wrapped domain models. Each
 * method passes a data source call to makeSafeApiCall along with the injected context. It then
 * maps every emitted result through convertData with a matching mapper. The two methods share only
 * the injected dependencies and need no particular call order.
 */
package com.oblavan.referrals.data.remote.repositories

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.capabilities.util.convertData
import com.oblavan.referrals.data.remote.datasources.ReferralsRemoteDataSource
import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.domain.repositories.ReferralsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import secret.CompetitionInfoToDomainMapper
import secret.ReferralsToDomainMapper

class ReferralsRemoteRepositoryImpl @Inject constructor(
    private val context: Context,
    private val referralsRemoteDataSource: ReferralsRemoteDataSource
) : ReferralsRepository {

    override suspend fun getCompetitionInfo(): Flow<Resource<CompetitionInfo>> {
        // The map step applies to each Resource the flow emits, converting it with the competition
        // info mapper.
        return makeSafeApiCall(context)
            { referralsRemoteDataSource.getCompetitionInfo() }.map{ result ->
                result.convertData(CompetitionInfoToDomainMapper)
        }
    }

    override suspend fun getReferrals(): Flow<Resource<Referrals>> {
        // Follows the same path as getCompetitionInfo but uses the referrals mapper.
        return makeSafeApiCall(context)
            { referralsRemoteDataSource.getReferrals() }.map{ result ->
                result.convertData(ReferralsToDomainMapper)
        }
    }
}
