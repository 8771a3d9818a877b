package com.oblavan.notification.util

/**
 * This file should consist of tags to uniquely identify an item
 */
object ContentTag {

    // Used in Feature : Notification View
    const val DESC_NOTIFICATION_TIME: String = "Notification Time"
    /**
     * These strings become semantics content descriptions, so lookups by them break if a value
     * changes; title and time tags repeat on every row.
     */
    const val DESC_NOTIFICATION_TITLE = "Notification Title"
    const val DESC_NOTIFICATION_EMPTY_TITLE = "Empty Notification Title"
    const val DESC_NOTIFICATION_EMPTY_ICON = "Empty Notification Icon"
    const val DESC_NOTIFICATION_EMPTY_SUBTITLE = "Empty Notification Subtitle"

    const val DESC_NOTIFICATION_SCREEN_BACK_BUTTON = "Notification Screen Back Button"
    const val DESC_NOTIFICATION_SCREEN_MAIL_ICON = "Notification Screen Mail Icon"
    const val DESC_NOTIFICATION_SCREEN_DELETE_ICON = "Notification Screen Delete Icon"

    const val DESC_NOTIFICATION_SCREEN_TITLE = "Notification Screen Title"
}
