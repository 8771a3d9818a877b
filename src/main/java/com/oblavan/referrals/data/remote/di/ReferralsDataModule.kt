/*
 * Hilt module in the singleton component that builds ReferralsApiService from the Retrofit
 * instance qualified as "oblavan_network_args".
 */
package com.oblavan.referrals.data.remote.di

import com.oblavan.referrals.data.remote.apiservice.ReferralsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ReferralsDataModule {
    /**
     * Singleton scope makes Retrofit build the service proxy once per component.
     */
    @Provides
    @Singleton
    fun provideReferralsRetrofitApi(
        @Named("oblavan_network_args") retrofit: Retrofit
    ): ReferralsApiService = retrofit.create(ReferralsApiService::class.java)
}
