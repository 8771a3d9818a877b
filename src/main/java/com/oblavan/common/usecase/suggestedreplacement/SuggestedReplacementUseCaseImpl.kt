/*
 * Looks up replacement suggestions and sends log entries through CommonRemoteDataRepository, using
 * campaign and consultora details from ConsultoraUtils. The lookup hands the repository flow back
 * to the caller, while the log call builds its request on the calling thread and then sends it in
 * a background coroutine.
 */
package com.oblavan.common.usecase.suggestedreplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.suggestedreplacement.SuggestedReplacementResponse
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody
import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementRequestParams
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SuggestedReplacementUseCaseImpl @Inject constructor(
    val commonRemoteDataRepository: CommonRemoteDataRepository,
    private val consultoraUtils: ConsultoraUtils
) : SuggestedReplacementUseCase {

    /**
     * Unlike the log request, campaign is passed here without getValueOrEmpty; each Resource is
     * re-emitted unchanged.
     */
    override suspend fun getSuggestedReplacementProducts(cuv: String): Flow<Resource<SuggestedReplacementResponse>> =
        commonRemoteDataRepository.getSuggestedReplacement(
            SuggestedReplacementRequestParams(
                consultoraUtils.campaign,
                cuv,
                consultoraUtils.numberOfCampaigns,
                consultoraUtils.getAssociateConsultora()
            )
        ).transform { emit(it) }

    override fun insertSuggestedReplacementLog(
        cuvInicial: String,
        cuvSugerido: String,
        origenPedidoWeb: String,
        isAddOperation: Boolean
    ) {
        // origenPedidoWeb needs at least five characters or substring throws; index 0 is skipped,
        // so "1234567" gives "23", "45" and "67". The numeric field is 1 for an add and 2
        // otherwise.
        val suggestedReplacementLogRequestBody = SuggestedReplacementLogRequestBody(
            getValueOrEmpty(consultoraUtils.campaign),
            getValueOrEmpty(consultoraUtils.billingStartDate),
            "7",
            origenPedidoWeb.substring(1, 3),
            origenPedidoWeb.substring(3, 5),
            origenPedidoWeb.substring(5),
            cuvInicial,
            cuvSugerido,
            if (!isAddOperation) 2
            else 1,
            isAddOperation
        )

        // Each call creates a new IO scope that is not kept, so the method returns before the send
        // finishes and no caller can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // collect is needed because the flow is cold and would never run without a terminal
            // operator.
            commonRemoteDataRepository.insertSuggestedReplacementLog(suggestedReplacementLogRequestBody).collect {}
        }
    }
}
