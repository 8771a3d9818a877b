package com.oblavan.capabilities.crashlytics.di

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/*
Dependency injection for Crashlytics to be injected where ever it is needed
 */
@Module
@InstallIn(SingletonComponent::class)
object CrashlyticsModule {

    /**
     * Provide Object with Hilt Dependency Injection
     */
    @Singleton
    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics {
        // Scoped @Singleton, so every injection point shares the one Crashlytics instance for the
        // app's lifetime.
        return Firebase.crashlytics
    }

}
