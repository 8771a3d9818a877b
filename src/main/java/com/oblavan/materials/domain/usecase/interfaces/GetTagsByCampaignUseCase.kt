package com.oblavan.materials.domain.usecase.interfaces

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.TagModel
import kotlinx.coroutines.flow.Flow

/**
 * Represents the interface for the main API to get Tags by a specific Campaign
 */
interface GetTagsByCampaignUseCase {
    /**
     * Call as useCase(campaign); each emission wraps the tag list in a Resource.
     */
    suspend operator fun invoke(campaign: String): Flow<Resource<List<TagModel>>>
}
