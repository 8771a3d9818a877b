/*
 * Declares two festival calls: one fetches the festival configuration by campaign string, the
 * other fetches festival data described by a request-parameter object, and both return flows of
 * Resource.
 */
package com.oblavan.common.data.repository.remote.festival

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.festival.FestivalRequestParams
import com.oblavan.common.model.festival.FestivalResponse
import com.oblavan.common.model.festival.config.GetFestivalConfigResponse
import kotlinx.coroutines.flow.Flow

interface FestivalRepo {
    suspend fun getFestivalConfig(campaign : String): Flow<Resource<GetFestivalConfigResponse>>
    suspend fun getFestivalData(festivalRequestParams: FestivalRequestParams): Flow<Resource<FestivalResponse>>
}
