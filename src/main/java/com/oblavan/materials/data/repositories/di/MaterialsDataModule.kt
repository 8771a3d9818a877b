/*
 * A Hilt module in the singleton component that wires the materials data layer. It creates one
 * `MaterialsApiService` from the Retrofit instance qualified as "oblavan_network_args". It binds
 * `MaterialsRepository` to `MaterialsRemoteRepositoryImpl`, built from a `Context` and the
 * injected `MaterialsRemoteDataSource`.
 */
package com.oblavan.materials.data.repositories.di

import android.content.Context
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.data.repositories.datasources.apiservice.MaterialsApiService
import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl
import com.oblavan.materials.domain.repositories.MaterialsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class MaterialsDataModule {

    @Provides
    @Singleton
    fun provideMaterialsRetrofitApi(
        @Named("oblavan_network_args") retrofit: Retrofit,
    ): MaterialsApiService = retrofit.create(MaterialsApiService::class.java)

    /**
     * Unscoped, so each injection point gets a new repository instance.
     */
    @Provides
    fun providesMaterialsRepository(
        context: Context,
        materialsRemoteDataSource: MaterialsRemoteDataSource,
    ): MaterialsRepository {
        return MaterialsRemoteRepositoryImpl(context, materialsRemoteDataSource)
    }
}
