/*
 * Declares an invokable use case that fetches festival configuration for a campaign as a Resource
 * flow.
 */
package com.oblavan.common.usecase.festival

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.festival.config.GetFestivalConfigResponse
import kotlinx.coroutines.flow.Flow

interface GetFestivalConfigUseCase {

    suspend operator fun invoke(
        campaign: String
    ): Flow<Resource<GetFestivalConfigResponse>>
}
