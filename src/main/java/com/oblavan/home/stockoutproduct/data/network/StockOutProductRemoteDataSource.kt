/*
 * Performs the stock-out product request on the injected dispatcher and turns the Retrofit
 * response into a Resource of success or error.
 */
package com.oblavan.home.stockoutproduct.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery
import com.oblavan.home.stockoutproduct.models.StockOutProductResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StockOutProductRemoteDataSource @Inject constructor(
    private val stockOutProductApiService: StockOutProductApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) {
    suspend fun getStockOutProducts(stockOutProductDataQuery: StockOutProductDataQuery): Resource<StockOutProductResponse> {
        // withContext moves the network call off the caller's dispatcher and returns the Resource
        // built inside the block.
        return withContext(context = ioCoroutineDispatcher) {
            val response = stockOutProductApiService.getStockOutProducts(
                campaign = stockOutProductDataQuery.campaign,
                zoneId = stockOutProductDataQuery.zoneId,
                cuv = stockOutProductDataQuery.cuv,
                description = stockOutProductDataQuery.description,
            )
            val body = response.body()
            // Success needs both a 2xx status and a body; a 2xx reply whose body is null is
            // reported as an error.
            if (response.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                // The error carries only the response's status message, not the error body.
                Resource.Error(response.message())
            }
        }
    }
}
