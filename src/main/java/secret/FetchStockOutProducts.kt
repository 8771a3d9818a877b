/*
 * Calls the remote stock-out products endpoint with the fields of one query and turns the response
 * into a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.stockoutproduct.data.network.StockOutProductRemoteDataSource
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery

class FetchStockOutProducts(
    private val dataSource: StockOutProductRemoteDataSource,
    private val query: StockOutProductDataQuery,
) {
    /**
     * with(query) makes campaign, zoneId, cuv and description refer to the query's own values.
     */
    suspend operator fun invoke() = with(query) {
        dataSource.apiService.getStockOutProducts(
            campaign = campaign,
            zoneId = zoneId,
            cuv = cuv,
            description = description,
        ).run {
            if (isSuccessful) {
                Resource.success(body())
            } else {
                // A failed response is handed to ResponseErrors.mapError along with its code, so
                // the caller gets a Resource in either case.
                ResponseErrors.mapError(this, code(), Resource.Companion, null)
            }
        }
    }
}
