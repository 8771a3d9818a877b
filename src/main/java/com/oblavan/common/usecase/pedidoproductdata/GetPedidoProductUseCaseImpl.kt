/*
 * Builds a PedidoProductDataQuery for one CUV from the session values in ConsultoraUtils and
 * passes it to CommonRemoteDataRepository. The repository's flow is returned with every Resource
 * re-emitted unchanged, so each status reaches the caller as the repository sends it.
 */
package com.oblavan.common.usecase.pedidoproductdata

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.pedidoproductdata.PedidoProductDataQuery
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import com.oblavan.core.utils.emptyValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import javax.inject.Inject

class GetPedidoProductUseCaseImpl @Inject constructor(
    private val remoteDataRepository: CommonRemoteDataRepository,
    private val consultoraUtils: ConsultoraUtils
) : GetPedidoProductUseCase {
    override suspend fun getPedidoProductData(
        cuv: String,
        isDigitableIndicator: Boolean,
        withProgramCode: Boolean
    ): Flow<Resource<PedidoProductResponse>> {
        // Session values are read again on every call. The associate id is a string parsed with
        // toIntOrNull, so a non-numeric id reaches getValueOrZero as null. backOrder inverts
        // isDigitableIndicator: the default true gives 0 and false gives 1. programCode stays null
        // unless withProgramCode is true.
        val pedidoProductDataQuery = PedidoProductDataQuery(
            campaignId = CommonExtensions.getValueOrZero(consultoraUtils.getCampaign()),
            cuv = cuv,
            numberOfCampaigns = CommonExtensions.getValueOrZero(consultoraUtils.getNumberOfCampaigns()),
            consultantAssociate = CommonExtensions.getValueOrZero(consultoraUtils.getAssociateConsultoraId()?.toIntOrNull()),
            newConsecutive = CommonExtensions.getValueOrZero(consultoraUtils.getConsecutiveNew()),
            zoneId = CommonExtensions.getValueOrZero(consultoraUtils.getZoneId()),
            regionId = CommonExtensions.getValueOrZero(consultoraUtils.getRegionID()),
            caminoBrillanteLevel = Int.emptyValue(),
            backOrder = if (isDigitableIndicator.not()) 1 else 0,
            programCode = if (withProgramCode) consultoraUtils.getProgramCode() else null
        )
        return remoteDataRepository.getPedidoProductData(pedidoProductDataQuery).transform {
            emit(it)
        }
    }
}
