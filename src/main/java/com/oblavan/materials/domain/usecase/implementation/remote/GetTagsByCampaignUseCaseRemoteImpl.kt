/*
 * Serves GetTagsByCampaignUseCase by passing the campaign string to the injected
 * MaterialsRepository's getTags and returning its Flow of Resource-wrapped tag lists unchanged.
 */
package com.oblavan.materials.domain.usecase.implementation.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.repositories.MaterialsRepository
import com.oblavan.materials.domain.usecase.interfaces.GetTagsByCampaignUseCase
import kotlinx.coroutines.flow.Flow

class GetTagsByCampaignUseCaseRemoteImpl(
    materialsRemoteRepositoryImpl: MaterialsRepository
) : GetTagsByCampaignUseCase {

    private val materialsRepository: MaterialsRepository = materialsRemoteRepositoryImpl

    /**
     * Empty or blank campaign values are not rejected here. They go to getTags exactly as the
     * caller supplied them.
     */
    override suspend fun invoke(campaign: String): Flow<Resource<List<TagModel>>> {
        return materialsRepository.getTags(campaign)
    }
}
