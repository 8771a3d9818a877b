/*
 * Maps a level number from 1 to 6 to its display name, and sends every other number to the else
 * branch.
 */
package com.oblavan.caminobrillante.util

object LevelData {

    fun getCurrentCaminoBrillianteLevelName(cbLevel: Int): String {
        return when (cbLevel) {
            1 -> "Consultora"
            2 -> "Coral"
            3 -> "Ambar"
            4 -> "Perla"
            5 -> "Topacio"
            6 -> "Brillante"
            else -> ""
        }
    }
}
