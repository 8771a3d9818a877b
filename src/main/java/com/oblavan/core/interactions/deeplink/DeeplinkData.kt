package com.oblavan.core.interactions.deeplink

import com.oblavan.core.utils.emptyValue

/**
 * Data class representing deep link information.
 *
 * @property deeplink The deep link string. Defaults to an empty string if not provided.
 * @property redirection Indicates whether the deep link should trigger a redirection.
 * @property isInsiderDeepLink Indicates whether the deep link originated from Insider.
 */
data class DeeplinkData(
    val deeplink: String = "",
    val redirection: Boolean = Boolean.emptyValue(),
    val isInsiderDeepLink: Boolean = Boolean.emptyValue()
)
