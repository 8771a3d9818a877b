/*
 * Implements the stock-out product use case: screen text comes from a string repository, and
 * product queries go to a remote repository whose flow is re-emitted unchanged.
 */
package com.oblavan.home.stockoutproduct.usecase

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.stockoutproduct.data.repository.remote.StockOutProductRemoteDataRepository
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery
import com.oblavan.home.stockoutproduct.models.StockOutProductResponse
import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StockOutProductUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository,
    private val stockOutProductRemoteDataRepository: StockOutProductRemoteDataRepository
) : StockOutProductUseCase {

    /**
     * Status is always Success; the text is resolved from the stock_out_product resource on every
     * call.
     */
    override fun getStockOutProductScreenContent(): StockOutProductScreenDataModel {
        return StockOutProductScreenDataModel(
            DataStatus.Success,
            stringRepository.getString(R.string.stock_out_product)
        )
    }

    override suspend fun getStockOutProducts(stockOutProductDataQuery: StockOutProductDataQuery): Flow<Resource<StockOutProductResponse>> {

        // The repository call runs as soon as this function is invoked; only collecting its flow
        // waits until the returned flow is collected.
        val products = stockOutProductRemoteDataRepository.getStockOutProducts(
            stockOutProductDataQuery
        )
        // Each collector of this flow collects the repository flow once, forwarding items as they
        // arrive.
        return flow {
            products.collect {
                emit(it)
            }
        }
    }
}
