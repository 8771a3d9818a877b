/*
 * A Hilt singleton module that initializes the Insider SDK once, using the application and the
 * Insider id from the build config.
 */
package com.oblavan.capabilities.insider.di

import android.app.Application
import android.content.Context
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.useinsider.insider.Insider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InsiderModule {

    @Provides
    @Singleton
    fun provideInsiderInstance(
        @ApplicationContext appContext: Context,
        ss: BuildConfigContract,
    ): Insider = Insider.Instance.apply {
        // The cast only works because the qualifier supplies the application context; any other
        // Context would throw ClassCastException here.
        init(appContext as Application, ss.insiderId)
    }
}
