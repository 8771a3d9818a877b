/*
 * Sends one pop-up visualisation call for popUpKey with the held request and maps the reply to a
 * Resource. A successful response becomes Resource.success of its body, which may be null;
 * otherwise ResponseErrorMapper builds the error from the response and its status code. Exceptions
 * from the call reach the caller.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.popups.model.request.PopUpVisualisationRequest

class SetPopUpVisualisationSuspend(
    private val remoteDataSource: HomeRemoteDataSource,
    private val popUpKey: String,
    private val request: PopUpVisualisationRequest
) {
    suspend fun invoke(): Resource<*> {
        val response = remoteDataSource.apiService.setPopUpVisualisation(popUpKey, request)
        val resource = if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(
                response,
                response.code(),
                Resource.Companion,
                null
            )
        }
        return resource
    }
}
