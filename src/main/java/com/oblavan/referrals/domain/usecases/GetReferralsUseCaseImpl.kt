/*
 * Implements the referrals use case by forwarding invoke to the remote repository's getReferrals
 * and returning that Flow as is, with no transformation.
 */
package com.oblavan.referrals.domain.usecases

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl
import com.oblavan.referrals.domain.models.Referrals
import kotlinx.coroutines.flow.Flow

class GetReferralsUseCaseImpl(
    private val referralsRemoteRepository: ReferralsRemoteRepositoryImpl,
) : GetReferralsUseCase {
    override suspend fun invoke(): Flow<Resource<Referrals>> {
        return referralsRemoteRepository.getReferrals()
    }
}
