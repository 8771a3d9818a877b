/*
 * Runs the refresh call on the injected IO dispatcher and turns the Retrofit Response into a
 * Resource. A successful call becomes a success holding the body. A failed call becomes an error
 * that ResponseErrorMapper builds from the response and its HTTP code.
 */
package com.oblavan.onboarding.refreshaccesstoken.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.models.LoginResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import secret.ResponseErrorMapper

@Singleton
class RefreshAccessTokenRemoteDataSource @Inject constructor(
    private val apiService: RefreshAccessTokenApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) {

    suspend fun refreshAccessToken(
        loginRequest: LoginRequest
    ): Resource<LoginResponse> = withContext(ioCoroutineDispatcher) {
        // The six LoginRequest fields are passed in the order the service declares them, and
        // appVersion keeps its default.
        val response = apiService.refreshAccessToken(
            loginRequest.grantType,
            loginRequest.username,
            loginRequest.password,
            loginRequest.pais,
            loginRequest.tipoAutenticacion,
            loginRequest.refreshToken
        )
        if (response.isSuccessful) {
            // isSuccessful means a 2xx code. A 2xx with no body still gives a success whose data
            // is null.
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
