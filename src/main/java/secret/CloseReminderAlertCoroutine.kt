/*
 * Calls the close-reminder-alert endpoint with the request's campaign. A successful response
 * becomes a success Resource carrying the body, which may be null. Any other response becomes an
 * error Resource built by ResponseErrorMapper from the response and its status code. The scope
 * argument is not used.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import kotlinx.coroutines.CoroutineScope

class CloseReminderAlertCoroutine(
    val remoteSource: HomeRemoteDataSource,
    val request: ReminderAlertRequest
) : (suspend (CoroutineScope) -> Resource<*>?) {

    override suspend fun invoke(scope: CoroutineScope): Resource<*>? {
        val response = remoteSource.apiService.closeReminderAlert(request.campaign)
        return if (response.isSuccessful)
            Resource.success(response.body())
        else
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
