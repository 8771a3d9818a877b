/*
 * Exchanges the stored refresh token for a new access token. If that exchange fails, it falls back
 * to a full login with the stored username, password and country. Both paths go through
 * RefreshAccessTokenRepo and use transform to turn its Resource flow into a flow of plain values.
 * On success, updateToken writes the access token, refresh token and expiration time to storage
 * before the value is emitted. The fallback login is reached only from the ERROR branch of
 * refreshAccessToken.
 */
package com.oblavan.onboarding.refreshaccesstoken.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.login.models.LoginResponse
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

class RefreshAccessTokenContractImpl @Inject constructor(
    private val refreshAccessTokenRepo: RefreshAccessTokenRepo,
    private val accessTokenStorageContract: AccessTokenStorageContract,
    private val accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
    private val refreshTokenStorageContract: RefreshTokenStorageContract,
    private val loginCredsStorageContract: LoginCredsStorageContract,
    private val appPreferencesStorageContract: AppPreferencesStorageContract,
) : RefreshAccessTokenContract {
    /**
     * Emits the new access token on SUCCESS. On ERROR it emits the value from a fresh login, or
     * null when that value is empty. Any other status emits nothing.
     */
    override suspend fun refreshAccessToken(): Flow<String?> {
        val postParams = LoginRequest(
            grantType = "refresh_token",
            refreshToken = refreshTokenStorageContract.refreshToken.getValueOrEmpty()
        )
        return refreshAccessTokenRepo.refreshAccessToken(postParams).transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS with null data emits nothing, so the collector gets no value for
                    // that status.
                    resource.data?.let { refreshAccessTokenRequest ->
                        updateToken(refreshAccessTokenRequest)
                        emit(resource.data?.accessToken.getValueOrEmpty())
                    }
                }

                Resource.Status.ERROR -> {
                    // Refresh failed: log in again with the stored credentials
                    val roleName = loginForRefreshToken().first()
                    if (roleName.isNotEmpty()) {
                        emit(roleName)
                    } else emit(null)
                }

                else -> {}
            }
        }
    }

    /**
     * Emits the new access token after saving the session, or an empty string on ERROR, which
     * refreshAccessToken turns into null.
     */
    suspend fun loginForRefreshToken(): Flow<String> {
        val request = LoginRequest(
            username = loginCredsStorageContract.getUserName(),
            password = loginCredsStorageContract.getPassword(),
            pais = appPreferencesStorageContract.getCountryPreference()?.isoCode.getValueOrEmpty(),
            tipoAutenticacion = 1,
            refreshToken = null,
        )
        return refreshAccessTokenRepo.loginForRefreshToken(request).transform { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource.data as LoginResponse
                    updateToken(response)
                    emit(response.accessToken.getValueOrEmpty())
                }

                Resource.Status.ERROR -> emit("")

                else -> {}
            }
        }
    }

    /**
     * Saves the access token, refresh token and expiry from one response, so the three stored
     * values always come from the same server reply.
     */
    private fun updateToken(response: LoginResponse) {
        accessTokenStorageContract.saveAccessToken(response.accessToken)
        refreshTokenStorageContract.saveRefreshToken(response.refreshToken)
        accessTokenExpirationTimeStorageContract.saveAccessTokenExpirationTime(response.expirationTime)
    }
}
