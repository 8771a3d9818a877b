/*
 * Wraps the referrals API calls so that each runs on the injected IO dispatcher, and turns each
 * Retrofit Response into a Resource through mapResponse.
 */
package com.oblavan.referrals.data.remote.datasources

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.data.remote.apiservice.ReferralsApiService
import com.oblavan.referrals.data.remote.models.CompetitionInfoModel
import com.oblavan.referrals.data.remote.models.ReferralsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReferralsRemoteDataSource @Inject constructor(
    val referralsApiService: ReferralsApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Using withContext moves the network call onto the IO dispatcher, away from the caller's
     * dispatcher, and the caller suspends until the Resource is ready.
     */
    suspend fun getReferrals(): Resource<ReferralsModel> = withContext(ioCoroutineDispatcher) {
        referralsApiService.getReferrals().mapResponse()
    }

    suspend fun getCompetitionInfo(): Resource<CompetitionInfoModel> = withContext(ioCoroutineDispatcher) {
        referralsApiService.getCompetitionInfo().mapResponse()
    }
}
