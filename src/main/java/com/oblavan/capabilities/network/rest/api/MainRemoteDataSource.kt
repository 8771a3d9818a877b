/*
 * Runs main API requests on the IO dispatcher and turns each Retrofit response into a Resource.
 * Success carries the body, and failure carries an error parsed from the status code and error
 * body.
 */
package com.oblavan.capabilities.network.rest.api

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import com.oblavan.capabilities.network.rest.models.ClearSessionResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class MainRemoteDataSource @Inject constructor(private val appApiService: MainApiService) {

    suspend fun clearSession(): Resource<ClearSessionResponse> = withContext(Dispatchers.IO) {
        appApiService.clearSession().run {
            if (isSuccessful) {
                // body() may be null for a successful response with an empty body, and that null
                // is passed through unchanged.
                Resource.success(body())
            } else {
                // The error carries no data; its details come from the HTTP code and raw error
                // body.
                Resource.error(
                    null,
                    fetchMainGenericErrorBody(code(), errorBody()),
                )
            }
        }
    }
}
