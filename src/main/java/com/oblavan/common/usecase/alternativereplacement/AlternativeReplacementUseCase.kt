/*
 * Declares the contract for alternative-replacement work. Two suspending queries return a Flow of
 * Resource, one plain call records a log entry, and two check functions report their outcome only
 * through callbacks.
 */
package com.oblavan.common.usecase.alternativereplacement

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementOrderRequestParams
import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementOrderResponse
import com.oblavan.common.model.alternativereplacement.response.AlternativeReplacementResponse
import kotlinx.coroutines.flow.Flow

interface AlternativeReplacementUseCase {
    /**
     * Collectors get each response wrapped in Resource and must unwrap it.
     */
    suspend fun getAlternativeReplacement(
        alternativeReplacementRequestParams: AlternativeReplacementRequestParams,
    ): Flow<Resource<AlternativeReplacementResponse>>

    suspend fun getAlternativeReplacementForOrder(
        alternativeReplacementOrderRequestParams: AlternativeReplacementOrderRequestParams,
    ): Flow<Resource<AlternativeReplacementOrderResponse>>

    /**
     * This call does not suspend and returns nothing, so callers get no result or error back from
     * the logging.
     */
    fun insertAlternativeReplacementLog(
        alternativeReplacementInsertLogRequestBody: AlternativeReplacementInsertLogRequestBody,
    )

    /**
     * The result arrives only through onSuccess, and the default callback ignores it.
     */
    suspend fun checkAltReplacement(cuv: String, onSuccess: (Boolean) -> Unit = { })

    /**
     * Every callback defaults to a no-op and origenPedidoWeb defaults to an empty string, so
     * callers can pass just the request params.
     */
    @Suppress("LongParameterList")
    suspend fun checkAlternativeReplacement(
        alternativeReplacementRequestParams: AlternativeReplacementRequestParams,
        origenPedidoWeb: String? = "",
        isCancelCTAVisible: Boolean = true,
        onClick: (Boolean) -> Unit = {},
        onDismiss: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {},
    )
}
