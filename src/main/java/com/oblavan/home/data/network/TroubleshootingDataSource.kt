/*
 * Sends a troubleshooting email request on the I/O dispatcher and turns the Retrofit response into
 * a Resource. A 2xx reply becomes a success holding the possibly null body, and anything else goes
 * through ResponseErrorMapper with its status code.
 */
package com.oblavan.home.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.email.TroubleshootingEmailDataRequest
import com.oblavan.home.models.email.TroubleshootingEmailDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import secret.ResponseErrorMapper
import javax.inject.Inject

class TroubleshootingDataSource @Inject constructor(
    private val apiService: TroubleshootingApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) {

    suspend fun sendTroubleshootingEmail(
        request: TroubleshootingEmailDataRequest,
    ): Resource<TroubleshootingEmailDataResponse> {
        return withContext(ioCoroutineDispatcher) {
            // There is no safeApiCallCapability wrapper here, unlike HomeRemoteDataSource, so an
            // exception thrown by the call reaches the caller.
            val response = apiService.sendTroubleshootingEmail(email = request)
            // isSuccessful covers codes 200 to 299, so a 204 reply with no body yields
            // Resource.success(null).
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
            }
        }
    }
}
