/*
 * Declares product details loading, one suspend call per request type, each returning a Flow of
 * models.
 */
package com.oblavan.home.pdp.domain.usecase

import com.oblavan.common.model.pdp.BrillianteRequest
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.home.pdp.model.ProductDetailsDataModel

import kotlinx.coroutines.flow.Flow

interface ProductDetailsScreenUseCase {
    suspend fun getBrillanteProductList(productListRequest: BrillianteRequest): Flow<ProductDetailsDataModel?>
    /**
     * Emitted values are nullable, so collectors must handle a missing model.
     */
    suspend fun getProductList(productListRequest: ProductListRequest): Flow<ProductDetailsDataModel?>
}
