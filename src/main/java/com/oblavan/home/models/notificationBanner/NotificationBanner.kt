/*
 * Immutable display state for a banner of some BannerType, holding its text, call-to-action label,
 * redirection targets and background.
 */
package com.oblavan.home.models.notificationBanner

import com.oblavan.core.utils.emptyValue

data class NotificationBanner(
    val isNotificationBannerLoading: Boolean = true,
    val isNotificationBannerVisible: Boolean = false,
    val notificationBannerMsg: String = "",
    val notificationBannerCtaLabel: String = "",
    val notificationBannerRedirection: Int = Int.emptyValue(),
    val notificationAlertRedirection: String = "",
    val notificationBannerBackground: Int = Int.emptyValue(),
    val bannerType: BannerType = BannerType.NOTIFICATION
)
