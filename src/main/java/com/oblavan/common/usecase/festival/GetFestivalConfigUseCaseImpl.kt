/*
 * Fetches festival configuration for one campaign from FestivalRepo and returns a flow that
 * forwards each repository emission unchanged and in order.
 */
package com.oblavan.common.usecase.festival

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.festival.FestivalRepo
import com.oblavan.common.model.festival.config.GetFestivalConfigResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFestivalConfigUseCaseImpl @Inject constructor(
    private val festivalRepo: FestivalRepo
) : GetFestivalConfigUseCase {
    /**
     * The campaign string goes to the repository untouched, including an empty one.
     */
    override suspend operator fun invoke(campaign: String): Flow<Resource<GetFestivalConfigResponse>> {
        // The repository is queried right away; the returned flow is re-emitted as is.
        val configFlow = festivalRepo.getFestivalConfig(
            campaign = campaign,
        )
        // Each collection re-collects configFlow, and its exceptions reach the collector.
        return flow {
            configFlow.collect { response ->
                emit(response)
            }
        }
    }
}
