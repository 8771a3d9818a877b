/*
 * Sends a SetReminderRequest through the data source's API service and turns the outcome into a
 * Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.outofstock.SetReminderRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending task for sending a set reminder request
 */
class SetReminderFetcher(
    private val source: CommonRemoteDataSource,
    private val request: SetReminderRequest,
) : suspend (CoroutineScope) -> Resource<*> {

    override suspend fun invoke(scope: CoroutineScope): Resource<*> = with(source.apiService) {
        // If setReminder returns null, the method returns at once with an error Resource that
        // holds a default GenericErrorModel, and no status check is made.
        with(setReminder(request) ?: return Resource.error(null, GenericErrorModel())) {
            // For a non-null response, success carries the body. Failure carries null data and an
            // error model that fetchMainGenericErrorBody builds from the status code and error
            // body.
            if (isSuccessful) {
                Resource.success(body())
            } else Resource.error(
                null,
                fetchMainGenericErrorBody(code(), errorBody())
            )
        }
    }
}
