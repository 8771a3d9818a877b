/*
 * Contract for fetching order-product data for one CUV as a flow of Resource-wrapped responses.
 */
package com.oblavan.common.usecase.pedidoproductdata

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import kotlinx.coroutines.flow.Flow

interface GetPedidoProductUseCase {
    /**
     * Unless told otherwise, callers get a digitable request with no program code.
     */
    suspend fun getPedidoProductData(
        cuv: String,
        isDigitableIndicator: Boolean = true,
        withProgramCode: Boolean = false
    ): Flow<Resource<PedidoProductResponse>>

}
