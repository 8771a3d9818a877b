/*
 * Hilt module in the singleton component that provides one Firebase Performance Trace per flow.
 * Each Trace is bound under a @Named qualifier from PerformanceConstants and created with the
 * matching FirebaseKeys name. Because every provider is @Singleton, all classes injecting the same
 * qualifier share one Trace object for the app's lifetime. Start and stop calls made from
 * different screens therefore act on that single instance. Consumers must use the exact qualifier
 * constant, otherwise Hilt reports a missing binding at build time.
 */
package com.oblavan.capabilities.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_BONUSES_DETAILS
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_CATALOG_AND_REVISTA_DETAILS
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_CATEGORY_SEARCH_TO_LANDING
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_CHECKOUT_DETAILS
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_DIAGNOSTICS_SCREEN
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_GANA_DETAILS
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_LAUNCH_TO_SPLASH
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_PRODUCT_CARD_TO_DETAILS
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_SPLASH_TO_HOME
import com.oblavan.capabilities.performance.PerformanceConstants.NAMED_ARG_SPLASH_TO_LOGIN
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Being an object, the module lets Dagger call these providers statically, without creating a
 * module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object PerformanceModule {
    /**
     * Runs at most once per component, the first time this qualifier is requested, so
     * FirebasePerformance.getInstance is not touched at module load.
     */
    @Provides
    @Singleton
    @Named(NAMED_ARG_SPLASH_TO_LOGIN)
    fun provideSplashToLoginTrace(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.SPLASH_TO_LOGIN)

    @Provides
    @Singleton
    @Named(NAMED_ARG_SPLASH_TO_HOME)
    fun provideSplashToHomeTrace(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.SPLASH_TO_HOME)

    @Provides
    @Singleton
    @Named(NAMED_ARG_LAUNCH_TO_SPLASH)
    fun provideLaunchToSplashTrace(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.LAUNCH_TO_SPLASH)

    /**
     * A single trace covers both the catalog and the revista details flows.
     */
    @Provides
    @Singleton
    @Named(NAMED_ARG_CATALOG_AND_REVISTA_DETAILS)
    fun provideCatalogDetails(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.CATALOG_AND_REVISTA_DETAILS)

    @Provides
    @Singleton
    @Named(NAMED_ARG_BONUSES_DETAILS)
    fun provideBonusesDetails(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.BONUSES_DETAILS)

    @Provides
    @Singleton
    @Named(NAMED_ARG_GANA_DETAILS)
    fun provideGanaDetails(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.GANA_DETAILS)


    @Provides
    @Singleton
    @Named(NAMED_ARG_CHECKOUT_DETAILS)
    fun provideCheckoutDetails(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.CHECKOUT_DETAILS)

    /**
     * The category search and product card traces follow the same pattern, each with its own
     * qualifier and key.
     */
    @Provides
    @Singleton
    @Named(NAMED_ARG_CATEGORY_SEARCH_TO_LANDING)
    fun provideCategorySearchToLandingTrace(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.CATEGORY_SEARCH_TO_LANDING)

    @Provides
    @Singleton
    @Named(NAMED_ARG_PRODUCT_CARD_TO_DETAILS)
    fun provideProductCardToDetails(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.PRODUCT_CARD_TO_DETAILS)



    /**
     * Uses DIAGNOSTICS_SCREEN_DETAILS as the trace name, while its qualifier is
     * NAMED_ARG_DIAGNOSTICS_SCREEN.
     */
    @Provides
    @Singleton
    @Named(NAMED_ARG_DIAGNOSTICS_SCREEN)
    fun provideDiagnosticsScreenTrace(): Trace = FirebasePerformance.getInstance()
        .newTrace(PerformanceConstants.FirebaseKeys.DIAGNOSTICS_SCREEN_DETAILS)


}
