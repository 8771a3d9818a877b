/*
 * Implements the competition-info use case by delegating straight to the injected remote
 * repository and returning its Flow unchanged, with no mapping, caching or error handling here.
 */
package com.oblavan.referrals.domain.usecases

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl
import com.oblavan.referrals.domain.models.CompetitionInfo
import kotlinx.coroutines.flow.Flow

class GetCompetitionInfoUseCaseImpl(
    private val referralsRemoteRepository: ReferralsRemoteRepositoryImpl,
) : GetCompetitionInfoUseCase {
    override suspend fun invoke(): Flow<Resource<CompetitionInfo>> {
        return referralsRemoteRepository.getCompetitionInfo()
    }
}
