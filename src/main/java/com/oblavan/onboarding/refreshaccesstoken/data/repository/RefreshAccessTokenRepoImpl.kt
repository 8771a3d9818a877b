/*
 * Implements the repository by wrapping the remote data source call in makeSafeApiCall with the
 * injected Context. That call yields the Flow of Resource that the interface declares.
 */
package com.oblavan.onboarding.refreshaccesstoken.data.repository

import android.content.Context

import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenRemoteDataSource

import javax.inject.Inject

class RefreshAccessTokenRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: RefreshAccessTokenRemoteDataSource
) : RefreshAccessTokenRepo {

    override suspend fun refreshAccessToken(loginRequest: LoginRequest) =
        makeSafeApiCall(context) { remoteDataSource.refreshAccessToken(loginRequest) }

    /**
     * This is the same as refreshAccessToken. Both send the given request to the same endpoint, so
     * any difference comes only from how the caller builds the request.
     */
    override suspend fun loginForRefreshToken(loginRequest: LoginRequest) =
        makeSafeApiCall(context) { remoteDataSource.refreshAccessToken(loginRequest) }
}
