/*
 * Registers this feature's Hilt bindings in the singleton component: a Retrofit-created
 * CaminoBrillanteApiService and interface-to-implementation bindings for the repository and the
 * use case. The @Provides method sits in the companion object because an interface module can only
 * declare abstract @Binds methods itself.
 */
package com.oblavan.caminobrillante.di

import com.oblavan.caminobrillante.data.network.CaminoBrillanteApiService
import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepository
import com.oblavan.caminobrillante.data.remote.CaminoBrillanteRepositoryImpl
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCase
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
interface CaminoBrillanteModule {

    companion object {
        @Singleton
        @Provides
        fun provideCaminoBrillanteApiService(@Named("oblavan_network_args") retrofit: Retrofit): CaminoBrillanteApiService =
            retrofit.create(CaminoBrillanteApiService::class.java)
    }

    @Binds
    fun providesCaminoBrillanteRepo(ganaRepoImpl: CaminoBrillanteRepositoryImpl): CaminoBrillanteRepository

    @Binds
    fun providesCaminoBrillanteUseCase(ganaUseCaseImpl: CaminoBrillanteUseCaseImpl): CaminoBrillanteUseCase

}
