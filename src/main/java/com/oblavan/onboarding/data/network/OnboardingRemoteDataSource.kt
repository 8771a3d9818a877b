/*
 * Performs the login request on the IO dispatcher and turns the Retrofit Response into a Resource,
 * either success or a mapped error, for the repository layer.
 */
package com.oblavan.onboarding.data.network

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.models.LoginResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.ResponseErrorMapper

@Singleton
class OnboardingRemoteDataSource @Inject constructor(
    private val onboardingApiService: OnboardingApiService
) {

    suspend fun login(loginRequest: LoginRequest): Resource<LoginResponse> {

        return withContext(Dispatchers.IO) {
            // appVersion isn't passed here, so the interface default is sent.
            val response = onboardingApiService.login(
                grantType = loginRequest.grantType,
                username = loginRequest.username,
                password = loginRequest.password,
                pais = loginRequest.pais,
                tipoAutenticacion = loginRequest.tipoAutenticacion,
                refreshToken = loginRequest.refreshToken
            )

            if (response.isSuccessful) {
                // A 2xx response can still carry a null body, which is wrapped unchanged.
                Resource.success(response.body())
            } else {
                // Non-2xx codes go to the mapper; network exceptions are not caught here and
                // propagate out of withContext.
                ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }
}
