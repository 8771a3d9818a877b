/*
 * Maps a color name to an integer code, and unknown names give 1.
 */
package com.oblavan.home.models.notificationBanner

fun String.getBackgroundColor(): Int {
    return when (this) {
        "Red" -> 1
        "Blue" -> 2
        "Yellow" -> 3
        "Ninguno" -> 0
        else -> 1
    }
}
