/*
 * Registers the bonus feature's dependencies in Hilt's singleton component. The companion object
 * builds the Retrofit API service from the named Retrofit instance, and the @Binds methods map
 * each interface to its implementation. Injecting a use case or repository interface therefore
 * yields the Impl class, whose own injectable constructor supplies its dependencies.
 */
package com.oblavan.bonus.di

import com.oblavan.bonus.data.network.BonusApiService
import com.oblavan.bonus.data.remote.BonusesRepository
import com.oblavan.bonus.data.remote.BonusesRepositoryImpl
import com.oblavan.bonus.usecase.BonusConfigurationUseCase
import com.oblavan.bonus.usecase.BonusConfigurationUseCaseImpl
import com.oblavan.bonus.usecase.BonusUseCase
import com.oblavan.bonus.usecase.BonusUseCaseImpl
import com.oblavan.common.usecase.bonuses.BonusDataUseCase
import com.oblavan.common.usecase.bonuses.BonusDataUseCaseImpl
import com.oblavan.common.usecase.bonuses.BonusHistoryDataUseCase
import com.oblavan.common.usecase.bonuses.BonusHistoryDataUseCaseImpl
import dagger.Binds
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Module
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(
    SingletonComponent::class
)
@Module
interface BonusModule {

    companion object {
        @Singleton
        @Provides
        fun provideSearchApiService(@Named("oblavan_network_args") retrofit: Retrofit)
                : BonusApiService {
            // Retrofit generates the implementation from the annotations declared on
            // BonusApiService.
            return retrofit.create(BonusApiService::class.java)
        }
    }

    @Binds
    fun provideBonusConfigurationUseCase(
        bonusConfigurationUseCaseImpl: BonusConfigurationUseCaseImpl
    ): BonusConfigurationUseCase

    @Binds
    fun provideBonusRepository(
        bonusesRepositoryImpl: BonusesRepositoryImpl
    ): BonusesRepository

    @Binds
    fun provideBonusUseCase(
        bonusUseCaseImpl: BonusUseCaseImpl
    ): BonusUseCase

    @Binds
    fun provideBonusDataUseCase(
        bonusDataUseCaseImpl: BonusDataUseCaseImpl
    ): BonusDataUseCase

    @Binds
    fun provideBonusHistoryDataUseCase(
        bonusHistoryDataUseCaseImpl: BonusHistoryDataUseCaseImpl
    ): BonusHistoryDataUseCase
}
