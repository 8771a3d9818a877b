/*
 * Declares the stock-out product screen contract: one call builds screen content synchronously,
 * and a suspending call turns a query into a Flow of Resource-wrapped product responses.
 */
package com.oblavan.home.stockoutproduct.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery
import com.oblavan.home.stockoutproduct.models.StockOutProductResponse
import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel
import kotlinx.coroutines.flow.Flow

interface StockOutProductUseCase {
    fun getStockOutProductScreenContent(): StockOutProductScreenDataModel
    suspend fun getStockOutProducts(stockOutProductDataQuery: StockOutProductDataQuery): Flow<Resource<StockOutProductResponse>>
}
