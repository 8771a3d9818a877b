/*
 * Declares two suspend product list queries: one takes a ProductListRequest and returns a
 * ProductListResponse, and the other takes a BrillianteRequest and returns a
 * BrillanteProductListResponse, each as a Flow of Resource.
 */
package com.oblavan.common.data.repository.remote.productdetails

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.pdp.BrillanteProductListResponse
import com.oblavan.common.model.pdp.BrillianteRequest
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductListResponse
import kotlinx.coroutines.flow.Flow

interface ProductDetailsRepo {
    suspend fun getProductList(productListRequest: ProductListRequest): Flow<Resource<ProductListResponse>>

    suspend fun getBrillanteProductList(productListRequest: BrillianteRequest): Flow<Resource<BrillanteProductListResponse>>
}
