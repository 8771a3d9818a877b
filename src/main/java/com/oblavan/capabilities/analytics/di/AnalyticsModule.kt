/*
 * This Hilt module, installed in the singleton component, supplies one app-wide FirebaseAnalytics
 * built from the application context. Every class that injects it shares the same instance, with
 * collection already switched on.
 */
package com.oblavan.capabilities.analytics.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context
    ): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context).apply {
            // Collection is switched on explicitly when the instance is built, so events are
            // recorded from the first injection onward.
            setAnalyticsCollectionEnabled(true)
        }
    }
}
