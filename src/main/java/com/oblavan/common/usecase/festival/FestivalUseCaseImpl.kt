/*
 * Builds festival request parameters from the values held by ConsultoraUtils, asks FestivalRepo
 * for matching data, and returns a new flow that forwards each repository emission unchanged and
 * in order. Nothing is transformed or filtered on the way.
 */
package com.oblavan.common.usecase.festival

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.festival.FestivalRepo
import com.oblavan.common.model.festival.FestivalRequestParams
import com.oblavan.common.model.festival.FestivalResponse
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FestivalUseCaseImpl @Inject constructor(
    private val festivalRepo: FestivalRepo,
    private val consultoraUtils: ConsultoraUtils
) : FestivalUseCase {

    override suspend fun getFestivalData(): Flow<Resource<FestivalResponse>> {
        // Campaign, region, zone code and zone id are read once per call, so later changes in
        // ConsultoraUtils only take effect on the next getFestivalData call.
        val requestParams = FestivalRequestParams(
            CampaniaId = consultoraUtils.campaign.getValueOrZero(),
            CodigoRegion = consultoraUtils.regionCode.getValueOrEmpty(),
            CodigoZona = consultoraUtils.zoneCode.getValueOrEmpty(),
            ZonaID = consultoraUtils.zoneId.getValueOrZero()
        )

        // The repository is queried right away; the returned flow is re-emitted as is.
        val festivalFlow = festivalRepo.getFestivalData(festivalRequestParams = requestParams)
        // Every collector of this flow collects festivalFlow again. Any exception from
        // festivalFlow propagates to that collector.
        return flow {
            festivalFlow
                .collect { response: Resource<FestivalResponse> ->
                    emit(response)
                }
        }
    }
}
