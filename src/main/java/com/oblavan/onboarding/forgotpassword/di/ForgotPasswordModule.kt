/*
 * Registers forgot-password dependencies in Hilt's application-wide component. It builds the
 * Retrofit API service, creates the use case from the shared StringRepository and the remote
 * repository, and binds ForgotPasswordStringRepository to the Resources-backed implementation.
 */
package com.oblavan.onboarding.forgotpassword.di

import android.content.res.Resources
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService
import com.oblavan.onboarding.forgotpassword.data.repository.local.ForgotPasswordStringRepository
import com.oblavan.onboarding.forgotpassword.data.repository.local.ResourcesStringRepository
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ForgotPasswordModule {

    /**
     * One service instance exists per application, built from the Retrofit instance named
     * "oblavan_network_args", so it uses that instance's configuration.
     */
    @Provides
    @Singleton
    fun provideForgotPasswordRetrofitApi(@Named("oblavan_network_args") retrofit: Retrofit): ForgotPasswordApiService =
        (retrofit.create(ForgotPasswordApiService::class.java))

    /**
     * This binding is unscoped, so each injection gets a new ForgotPasswordUseCaseImpl. That
     * object is given the general StringRepository, not ForgotPasswordStringRepository.
     */
    @Provides
    fun provideForgotPasswordUseCase(
        stringRepository: StringRepository,
        forgotPasswordRemoteDataRepository: ForgotPasswordRemoteDataRepository,
    ): ForgotPasswordUseCase =
        ForgotPasswordUseCaseImpl(
            stringRepository,
            forgotPasswordRemoteDataRepository,
        )

    @Provides
    fun provideStringRepository(resources: Resources): ForgotPasswordStringRepository {
        return ResourcesStringRepository(resources)
    }
}
