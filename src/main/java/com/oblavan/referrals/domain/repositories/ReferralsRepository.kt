/*
 * Declares the suspend contract for loading competition info and referrals, each delivered as a
 * Flow of Resource-wrapped results.
 */
package com.oblavan.referrals.domain.repositories

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.domain.models.Referrals
import kotlinx.coroutines.flow.Flow

interface ReferralsRepository {
    suspend fun getCompetitionInfo(): Flow<Resource<CompetitionInfo>>
    suspend fun getReferrals(): Flow<Resource<Referrals>>
}
