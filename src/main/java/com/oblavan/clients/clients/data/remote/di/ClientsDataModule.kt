/*
 * Hilt module that builds one app-wide ClientsApiService from the Retrofit instance bound under
 * the name oblavan_network_args.
 */
package com.oblavan.clients.clients.data.remote.di

import com.oblavan.clients.clients.data.remote.datasources.apiservice.ClientsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ClientsDataModule {

    @Provides
    @Singleton
    fun provideClientsRetrofitApi(
        @Named(value = "oblavan_network_args") retrofit: Retrofit
    ): ClientsApiService {
        // Retrofit creates the implementation at runtime from the interface's annotations.
        return retrofit.create(ClientsApiService::class.java)
    }

}
