/*
 * Sends an SMS-code request for a phone update through the data source's API service and wraps the
 * HTTP response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.UpdatePhoneRequest

class SendSmsCodeCall(private val source : HomeRemoteDataSource, private val request : UpdatePhoneRequest) {
    suspend operator fun invoke(): Resource<*> {
                val result =  source.apiService.sendSmsCode(request)
        // Any non-2xx code yields an error Resource with null data and a message derived from the
        // status code and error body.
        if (result.isSuccessful) {
            return Resource.success(result.body())
        } else {
            return Resource.error(
                null,
                fetchForgotPasswordGenericErrorBody(result.code(), result.errorBody())
            )
        }
    }
}
