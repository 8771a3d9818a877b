/*
 * Fetches notifications through the data source's API service using the request's cdrBlock and
 * onlinePayment fields, logs the response, and wraps it in a success or error Resource depending
 * on whether the response is successful.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.notifications.GetNotificationsRequest
import com.oblavan.core.logger.Logger

class NotificationsCall(
    private val commonRemoteDataSource: CommonRemoteDataSource,
    private val query: GetNotificationsRequest,
) {
    suspend operator fun invoke() =
        with(commonRemoteDataSource) {
            // The !! throws a NullPointerException if the service returns null instead of a
            // response.
            val response = apiService.getNotifications(query.cdrBlock, query.onlinePayment)!!
            Logger.d(ResponseLogMessage(response, 0))
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                // The status code is passed alongside the response so the mapper can build the
                // error Resource.
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource, null)
            }
        }
}
