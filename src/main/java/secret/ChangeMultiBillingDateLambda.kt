/*
 * Holds a repository and a request body, and sends that body to the repository's remote data
 * source to change the multi-billing date.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.multibillingdate.ChangeMultiBillingRequestBody

class ChangeMultiBillingDateLambda(
    private val repository: OrderRemoteDataRepository,
    private val requestBody: ChangeMultiBillingRequestBody
) {
    /**
     * Suspends until the remote call returns, and passes on its result unchanged.
     */
    suspend fun invoke() = repository.remoteDataSource.changeMultiBillingDate(requestBody)
}
