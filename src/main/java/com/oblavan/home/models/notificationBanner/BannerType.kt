package com.oblavan.home.models.notificationBanner

/**
 * What a home notification snippet shows: the GPR notification (from RefreshData) or the
 * campaign reminder alert. NotificationBannerAction dispatches on the ordinal, so the order
 * matters.
 */
enum class BannerType {
    NOTIFICATION,
    ALERT
}
