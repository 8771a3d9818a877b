/*
 * Numeric codes for the five bonus levels, plus one contest code.
 */
package com.oblavan.bonus.util

object Constants {
    const val LEVEL_CRISTAL = 1
    const val LEVEL_JADE = 2
    const val LEVEL_RUBI = 3
    const val LEVEL_DIAMOND = 4
    const val LEVEL_GRAN = 5
    const val CONTEST_CLUB_BRILLANTE = "T"
}
