/*
 * Declares an invokable suspend use case that returns competition info as a Flow of Resource
 * values.
 */
package com.oblavan.referrals.domain.usecases

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.domain.models.CompetitionInfo
import kotlinx.coroutines.flow.Flow

interface GetCompetitionInfoUseCase {
    suspend operator fun invoke(): Flow<Resource<CompetitionInfo>>
}
