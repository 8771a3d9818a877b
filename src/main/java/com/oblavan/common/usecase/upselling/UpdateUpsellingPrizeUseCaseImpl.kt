/*
 * Builds an upselling prize update request from the given prize id and the campaign reported by
 * consultoraUtils, then returns the repository's flow of resources for that update.
 */
package com.oblavan.common.usecase.upselling

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepo
import com.oblavan.common.model.upselling.UpsellingPrizeRequest
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class UpdateUpsellingPrizeUseCaseImpl @Inject constructor(
    private val upsellingRepo: UpsellingRepo,
    private val consultoraUtils: ConsultoraUtils
) : UpdateUpsellingPrizeUseCase {

    override suspend fun updateUpsellingPrize(prizeId: Int): Flow<Resource<UpsellingPrizeResponse>> {

        // The campaign is read when this method runs, so the request carries whatever campaign
        // consultoraUtils reports at that moment.
        val requestBody = UpsellingPrizeRequest(
            campaignId = consultoraUtils.campaign,
            prizeId = prizeId
        )
        // The transform re-emits every repository value unchanged, so callers see the same
        // Resource sequence the repository produces.
        return upsellingRepo.updateUpsellingPrize(requestBody).transform { response ->
            emit(response)
        }
    }
}
