package com.oblavan.baseline

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.CommonUtils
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
        // Read by every DeepLinks instance when it is built, so it is set before any screen.
        CommonUtils.deepLinksBaseUrl = BuildConfig.DEEP_LINK_URL
        // Debug builds log through Timber; release builds stay silent.
        if (BuildConfig.DEBUG) {
            Logger.enableLogging()
        }
    }
}
