/*
 * Declares how one pending deep link is stored, read, checked and cleared.
 */
package com.oblavan.core.interactions.deeplink

import com.oblavan.core.utils.emptyValue

interface DeeplinkManager {
    fun setPendingDeepLink(
        deeplink: String = "",
        redirection: Boolean = Boolean.emptyValue(),
        isInsiderDeepLink: Boolean = Boolean.emptyValue()
    )

    fun getPendingDeepLink(): DeeplinkData?
    fun clearPendingDeepLink()
    /**
     * True only when a link is stored and its string is non-empty.
     */
    fun hasPendingDeepLink(): Boolean
}
