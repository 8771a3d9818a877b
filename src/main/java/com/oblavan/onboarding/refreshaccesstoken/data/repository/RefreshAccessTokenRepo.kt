/*
 * Declares the repository contract that turns a LoginRequest into a Flow of Resource states
 * wrapping a LoginResponse.
 */
package com.oblavan.onboarding.refreshaccesstoken.data.repository

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.models.LoginResponse

import kotlinx.coroutines.flow.Flow

interface RefreshAccessTokenRepo {
    suspend fun refreshAccessToken(loginRequest: LoginRequest): Flow<Resource<LoginResponse>>
    /**
     * The shown implementation sends both methods to the same remote call.
     */
    suspend fun loginForRefreshToken(loginRequest: LoginRequest): Flow<Resource<LoginResponse>>
}
