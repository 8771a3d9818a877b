/*
 * Serves both product list queries by passing the matching data source call, with the injected
 * context, to makeSafeApiCall and returning the Flow it builds. The two methods share only the
 * context and the data source and keep no state of their own, so they can be called in any order.
 */
package com.oblavan.common.data.repository.remote.productdetails

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.pdp.BrillanteProductListResponse
import com.oblavan.common.model.pdp.BrillianteRequest
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductDetailsRepoImpl @Inject constructor(
    private val context: Context,
    private val remoteDataSource: CommonRemoteDataSource,
) : ProductDetailsRepo {

    override suspend fun getProductList(productListRequest: ProductListRequest): Flow<Resource<ProductListResponse>> {
        return makeSafeApiCall(context) { remoteDataSource.getProductList(productListRequest) }
    }

    /**
     * The parameter is named productListRequest but holds a BrillianteRequest, and it is forwarded
     * to getBrillanteProductList rather than getProductList.
     */
    override suspend fun getBrillanteProductList(productListRequest: BrillianteRequest): Flow<Resource<BrillanteProductListResponse>> {
        return makeSafeApiCall(context) { remoteDataSource.getBrillanteProductList(productListRequest) }
    }
}
