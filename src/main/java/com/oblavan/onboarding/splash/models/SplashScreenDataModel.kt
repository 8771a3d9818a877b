/*
 * Holds the splash screen's data status, which defaults to DataStatus.Empty, along with a shared
 * default instance.
 */
package com.oblavan.onboarding.splash.models

import com.oblavan.core.utils.DataStatus

data class SplashScreenDataModel(
    val status: DataStatus = DataStatus.Empty
) {
    companion object {
        val defaultValue = SplashScreenDataModel()
    }
}
