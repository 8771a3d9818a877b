/*
 * Supplies five callback and session objects to the singleton Hilt component by looking each one
 * up in ProviderHelper.registry under its string key. The registry must already hold an entry of
 * the right type before any of these types is injected, or the provider throws
 * NullPointerException with a message naming the type. The providers are unscoped, so each
 * injection repeats the lookup and gets whatever the registry holds at that moment.
 */
package biz.eltara.consultoras.yiro.di.module

import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.OnIndigoCallback
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.ui.OnBiometricActivityInteractor
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity
import biz.eltara.consultoras.yiro.util.ProviderHelper

import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CallbackModule {

    @Provides
    fun provideAnalyticsCallback(): OnAnalyticsCallback {
        // as? turns a wrong-typed entry into null, so a type mismatch fails the same way as a
        // missing key.
        return ProviderHelper.registry["OnAnalyticsCallback"] as? OnAnalyticsCallback
            ?: throw NullPointerException("ProviderHelper failed. OnAnalyticsCallback is null!")
    }

    @Provides
    fun provideDataSessionInitialization(): DataSessionInitialization {
        return ProviderHelper.registry["DataSessionInitialization"] as? DataSessionInitialization
            ?: throw NullPointerException("ProviderHelper failed. DataSessionInitialization is null!")
    }

    @Provides
    fun provideIndigoCallback(): OnIndigoCallback {
        return ProviderHelper.registry["OnIndigoCallback"] as? OnIndigoCallback
            ?: throw NullPointerException("ProviderHelper failed. OnIndigoCallback is null!")
    }

    @Provides
    fun provideOnBiometricActivityInteractor(): OnBiometricActivityInteractor {
        return ProviderHelper.registry["OnBiometricActivityInteractor"] as? OnBiometricActivityInteractor
            ?: throw NullPointerException("ProviderHelper failed. OnBiometricActivityInteractor is null!")
    }

    @Provides
    fun provideOnNavigationActivity(): OnNavigationActivity {
        return ProviderHelper.registry["OnNavigationActivity"] as? OnNavigationActivity
            ?: throw NullPointerException("ProviderHelper failed. OnNavigationActivity is null!")
    }
}
