/*
 * Exposes the stock-out products request as a Flow by handing the data source call, together with
 * the application context, to makeSafeApiCall.
 */
package com.oblavan.home.stockoutproduct.data.repository.remote

import android.content.Context

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.home.stockoutproduct.data.network.StockOutProductRemoteDataSource
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery
import com.oblavan.home.stockoutproduct.models.StockOutProductResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class StockOutProductRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val stockOutProductRemoteDataSource: StockOutProductRemoteDataSource,
) {
    suspend fun getStockOutProducts(stockOutProductDataQuery: StockOutProductDataQuery): Flow<Resource<StockOutProductResponse>> {
        // The data source is called only when makeSafeApiCall runs this lambda, and the query is
        // passed through unchanged.
        return makeSafeApiCall(context, call = {
            stockOutProductRemoteDataSource.getStockOutProducts(
                stockOutProductDataQuery = stockOutProductDataQuery
            )
        })
    }
}
