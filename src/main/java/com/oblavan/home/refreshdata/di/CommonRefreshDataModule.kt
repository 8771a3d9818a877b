/*
 * Hilt module installed in the singleton component. It binds the contract and repository
 * interfaces to their implementations and builds the API service from a Retrofit instance selected
 * by name.
 */
package com.oblavan.home.refreshdata.di

import com.oblavan.core.interactions.refreshData.RefreshDataContract
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepo
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl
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
interface CommonRefreshDataModule {

    @Binds
    fun providesRefreshDataContract(refreshDataContract: RefreshDataContractImpl): RefreshDataContract

    @Binds
    fun providesRefreshDataRepoImpl(refreshDataRepoImpl: RefreshDataRepoImpl): RefreshDataRepo

    companion object {
        /**
         * A single Retrofit proxy is shared app-wide. The named qualifier picks which Retrofit,
         * and so which base URL and client, the calls use.
         */
        @Singleton
        @Provides
        fun provideRefreshAccessTokenApiService(@Named("oblavan_network_args_refresh_data") retrofit: Retrofit): RefreshDataApiService =
            retrofit.create(RefreshDataApiService::class.java)
    }
}
