/*
 * Exposes login as a Flow by running the data source call inside the shared makeSafeApiCall
 * helper, an extension invoked on the injected application Context.
 */
package com.oblavan.onboarding.data.repository.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.onboarding.data.network.OnboardingRemoteDataSource
import com.oblavan.onboarding.login.models.LoginRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class OnboardingRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val onboardingRemoteDataSource: OnboardingRemoteDataSource
) {

    /**
     * The declared type is Resource<Any>, so collectors lose the LoginResponse type and must cast
     * the data to use it.
     */
    suspend fun login(loginRequest: LoginRequest): Flow<Resource<Any>> {
        return context.makeSafeApiCall {
            onboardingRemoteDataSource.login(loginRequest)
        }
    }
}
