package com.oblavan.core.interactions.buildConfigProvider

import android.content.Context

/**
 * Contract defining the interface for accessing build configuration information.
 *
 * It provides access to various build-specific details.
 */
interface BuildConfigContract {

    /**
     * The application ID.
     */
    val applicationId: String

    /**
     * The build type of the application.
     */
    val buildType: String

    /**
     * The environment of belPay.
     **/
    val belPayEnvironment: String

    /**
     * The app version name.
     */
    val appVersion: String

    /**
     * This is the only mutable member of this contract. Callers reading it at different times may
     * see different values, so a cached copy can go stale after it is reassigned.
     */
    var baseUrl: String

    val insiderId: String

    val paymentNotificationURL: String

    /**
     * The flavor of the application.
     */
    val buildFlavour: String

    /**
     * The minimum fetch interval for remote config.
     */
    val remoteConfigMinimumFetchInterval: Long

    /**
     * Indicates whether performance traces are enabled.
     */
    val isPerformanceTracesEnabled: String

    /**
     * Retrieves the build-specific remote configuration from the given file.
     * @param context The context used to access the file.
     * @param fileName The name of the file to read the remote configuration from.
     * @return The build-specific remote configuration.
     */
    fun getBuildSpecificRemoteConfig(context: Context, fileName: String): String
}
