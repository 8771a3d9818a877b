/*
 * Fetches stock-out products for the query through the repository's remote data source and returns
 * whatever that call returns.
 */
package secret

import com.oblavan.home.stockoutproduct.data.repository.remote.StockOutProductRemoteDataRepository
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery

suspend fun stockOutProductsFetch(
    repository: StockOutProductRemoteDataRepository,
    query: StockOutProductDataQuery
) = repository.stockOutProductRemoteDataSource.getStockOutProducts(query)
