/*
 * Declares an invokable suspend use case returning referrals as a Flow of Resource values.
 */
package com.oblavan.referrals.domain.usecases

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.domain.models.Referrals
import kotlinx.coroutines.flow.Flow

interface GetReferralsUseCase {
    suspend operator fun invoke(): Flow<Resource<Referrals>>
}
