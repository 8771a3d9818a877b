/*
 * Hilt module in the singleton component that wires the refresh-token feature. It binds the
 * repository interface to its implementation, creates the Retrofit service and builds
 * RefreshAccessTokenContract from the repository and five storage contracts. The service and the
 * contract are singletons, so each is created once per component.
 */
package com.oblavan.onboarding.refreshaccesstoken.di

import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.refreshAccessToken.RefreshAccessTokenContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenApiService
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepo
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepoImpl
import com.oblavan.onboarding.refreshaccesstoken.usecase.RefreshAccessTokenContractImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
interface RefreshAccessTokenModule {

    /**
     * Neither this binding nor RefreshAccessTokenRepoImpl has a scope, so each injection gets a
     * new repository. Its remote data source is still a singleton.
     */
    @Binds
    fun providesRefreshAccessTokenRepo(refreshAccessTokenRepoImpl: RefreshAccessTokenRepoImpl): RefreshAccessTokenRepo

    companion object {
        @Singleton
        @Provides
        fun provideRefreshAccessTokenApiService(
            @Named("oblavan_network_args_refresh_access_token")
            retrofit: Retrofit
        ): RefreshAccessTokenApiService {
            // The reified create extension builds the service from the Retrofit instance with that
            // @Named qualifier. The service therefore uses that instance's base URL and client.
            return retrofit.create()
        }

        @Singleton
        @Provides
        fun provideRefreshAccessTokenContract(
            refreshAccessTokenRepo: RefreshAccessTokenRepo,
            accessTokenStorageContract: AccessTokenStorageContract,
            accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
            refreshTokenStorageContract: RefreshTokenStorageContract,
            loginCredsStorageContract: LoginCredsStorageContract,
            appPreferencesStorageContract: AppPreferencesStorageContract
        ): RefreshAccessTokenContract {
            // The contract is built by hand, so any new constructor dependency must also be added
            // to this method's parameters.
            return RefreshAccessTokenContractImpl(
                refreshAccessTokenRepo,
                accessTokenStorageContract,
                accessTokenExpirationTimeStorageContract,
                refreshTokenStorageContract,
                loginCredsStorageContract,
                appPreferencesStorageContract
            )
        }
    }
}
