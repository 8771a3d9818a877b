/*
 * Holds the fixed Spanish texts for the notification screen title and its empty state.
 */
package com.oblavan.notification.util

object Constants {

    // Public constants
    const val NOTIFICATION_SCREEN_TITLE = "Notificaciones"
    const val NOTIFICATION_EMPTY_TITLE = "Aún no tienes notificaciones."
    const val NOTIFICATION_EMPTY_SUBTITLE = "Pronto encontrarás tus noticias en este espacio."

}
