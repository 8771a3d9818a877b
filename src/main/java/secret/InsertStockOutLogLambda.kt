/*
 * Suspending call that sends a stock-out log body to the order API and wraps the HTTP result in a
 * Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.models.stockout.request.FADStockOutLogRequestBody

class InsertStockOutLogLambda(
    private val dataSource: OrderRemoteDataSource,
    private val body: FADStockOutLogRequestBody,
) {
    suspend operator fun invoke(): Resource<*> {
        val response = dataSource.orderApiService.insertFADStockOutLog(body)
        // A 2xx response becomes a success holding the body, which may be null.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // Other responses go to ResponseErrorMapper with their status code.
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
