/*
 * Registers catalog dependencies in the Hilt singleton component: the Retrofit service, the
 * catalog use case and the video player use case. Only the service is scoped as a singleton. Both
 * use case providers are unscoped, so every injection point gets a new instance.
 */
package com.oblavan.category.di

import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.category.data.network.CatalogApiService
import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository
import com.oblavan.category.usecase.CatalogUseCase
import com.oblavan.category.usecase.CatalogUseCaseImpl
import com.oblavan.category.videoplayer.usecase.VideoPlayerUseCase
import com.oblavan.category.videoplayer.usecase.VideoPlayerUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
/** Catalog Module
 *
 */
class CatalogModule {
    @Provides
    @Singleton
    fun provideCatalogRetrofitApi(@Named("oblavan_network_args") retrofit: Retrofit): CatalogApiService {
        return retrofit.create(CatalogApiService::class.java)
    }

    @Provides
    fun provideCategoryUseCase(
        stringRepository: StringRepository,
        catalogRemoteDataRepository: CatalogRemoteDataRepository
    ): CatalogUseCase {
        // The repository comes from its @Inject constructor, so it needs no provider here.
        return CatalogUseCaseImpl(stringRepository, catalogRemoteDataRepository)
    }

    @Provides
    fun provideVideoPlayerUseCase(stringRepository: StringRepository): VideoPlayerUseCase {
        return VideoPlayerUseCaseImpl(stringRepository)
    }
}
