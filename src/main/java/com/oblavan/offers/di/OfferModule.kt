/*
 * Tells Hilt, at singleton scope, which implementations to inject for the offers repository and
 * use case, and builds the Gana API service from a named Retrofit instance.
 */
package com.oblavan.offers.di

import com.oblavan.offers.data.network.GanaApiService
import com.oblavan.offers.data.repository.remote.GanaRepo
import com.oblavan.offers.data.repository.remote.GanaRepoImpl
import com.oblavan.offers.usecase.GanaUseCase
import com.oblavan.offers.usecase.GanaUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface OfferModule {
    @Binds
    fun providesGanaRepo(ganaRepoImpl: GanaRepoImpl): GanaRepo

    @Binds
    fun providesGanaUseCase(
        ganaUseCaseImpl: GanaUseCaseImpl
    ): GanaUseCase


    companion object {


        @Provides
        @Singleton
        fun provideGanaApiService(
            @Named("oblavan_network_args") retrofit: Retrofit
        ): GanaApiService = retrofit.create(GanaApiService::class.java)
    }
}
