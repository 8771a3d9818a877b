/*
 * Asks the remote data source's service for the reminder alert of the request's campaign and turns
 * the response into a Resource, returned as Any? to fit the lambda type.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the reminder alert for the request's campaign and wraps the response in a [Resource].
 */
class `FetchReminderAlertLambda`(
    val `$remoteDataSource`: com.oblavan.home.data.network.HomeRemoteDataSource,
    val `$reminderRequest`: com.oblavan.home.models.notificationBanner.ReminderAlertRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = `$remoteDataSource`.service
        val campaign = `$reminderRequest`.campaign
        val response = service.getReminderAlert(campaign)
        // A successful response is wrapped as is, so the Resource may hold a null body.
        val resource = if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // Failed responses are passed with their status code to ResponseErrors.errorResource,
            // with null as the last argument.
            ResponseErrors.errorResource(response, response.code(), Resource.Companion, null)
        }
        return resource
    }
}
