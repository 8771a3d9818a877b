/*
 * Supplies PaymentYiroDestination to the singleton graph; the provider is unscoped, so each
 * injection site receives a new PaymentYiroDestinationImpl.
 */
package com.oblavan.common.di

import com.oblavan.common.PaymentYiroDestinationImpl
import com.oblavan.common.util.PaymentYiroDestination

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PeruCommonModule {

    companion object {
        @Provides
        fun provideYiroDestination(): PaymentYiroDestination =
            PaymentYiroDestinationImpl()
    }

}
