package com.oblavan.baseline

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.core.logger.Logger
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Its Hilt base builds the singleton component and injects the fields below
 * before [onCreate] runs its own body.
 */
@HiltAndroidApp
class OblavanApplication : Hilt_OblavanApplication() {

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    override fun onCreate() {
        super.onCreate()
        // Debug builds log through Timber; release builds stay silent.
        if (BuildConfig.DEBUG) {
            Logger.enableLogging()
        }
    }
}
