/*
 * Hilt module installed in the singleton component that builds the login Retrofit service, binds
 * LoginUseCase to its implementation and exposes the application Resources.
 */
package com.oblavan.onboarding.di

import android.content.Context
import android.content.res.Resources
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.onboarding.data.network.OnboardingApiService
import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository
import com.oblavan.onboarding.login.domain.usecase.LoginUseCase
import com.oblavan.onboarding.login.domain.usecase.LoginUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OnboardingModule {

    /**
     * Requires a Retrofit bound under the name "oblavan_network_args"; Dagger fails the build if
     * none exists, and the service is created once per component.
     */
    @Provides
    @Singleton
    fun provideLoginRetrofitApi(
        @Named("oblavan_network_args") retrofit: Retrofit
    ): OnboardingApiService {
        return retrofit.create(OnboardingApiService::class.java)
    }

    /**
     * Unscoped, so each injection creates a new LoginUseCaseImpl while the repository it receives
     * is the shared singleton.
     */
    @Provides
    fun provideLoginUseCase(
        stringRepository: StringRepository,
        onboardingRemoteDataRepository: OnboardingRemoteDataRepository,
        appPreferencesStorageContract: AppPreferencesStorageContract
    ): LoginUseCase {
        return LoginUseCaseImpl(
            stringRepository = stringRepository,
            onboardingRemoteDataRepository = onboardingRemoteDataRepository,
            appPreferencesStorageContract = appPreferencesStorageContract
        )
    }

    /**
     * Unscoped; returns the application context's Resources rather than an Activity's, so lookups
     * follow the application configuration.
     */
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }
}
