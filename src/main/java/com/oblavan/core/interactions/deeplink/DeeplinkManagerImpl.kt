package com.oblavan.core.interactions.deeplink

import javax.inject.Singleton

/**
 * Implementation of [DeeplinkManager] that manages deep link data.
 */
class DeeplinkManagerImpl @Singleton constructor() : DeeplinkManager {
    private var pendingDeepLink: DeeplinkData? = null

    override fun getPendingDeepLink(): DeeplinkData? = pendingDeepLink

    override fun clearPendingDeepLink() {
        pendingDeepLink = null
    }

    /**
     * Returns false both when nothing is pending and when the stored link is empty. So
     * getPendingDeepLink can be non-null while this is false.
     */
    override fun hasPendingDeepLink(): Boolean = !pendingDeepLink?.deeplink.isNullOrEmpty()

    /**
     * Sets the pending deep link data based on the provided parameters.
     *
     * @param deeplink The deep link string.
     * @param redirection Boolean flag indicating whether the link should trigger a redirection.
     * @param isInsiderDeepLink Boolean flag indicating if the deep link came from Insider.
     */
    override fun setPendingDeepLink(
        deeplink: String,
        redirection: Boolean,
        isInsiderDeepLink: Boolean
    ) {
        // Replaces any earlier pending link; only the latest is kept.
        pendingDeepLink = DeeplinkData(deeplink, redirection, isInsiderDeepLink)
    }
}
