package com.oblavan.notification.view.element

/**
 * Look of a [NotificationInfoMessage] banner: STANDARD is the plain banner, ALERT the one with
 * the alert colours and border.
 */
enum class MessageType {
    STANDARD,
    ALERT
}
