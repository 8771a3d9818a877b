/*
 * Helpers for the bonus screens: a progress fraction from missing and total level points, a level
 * badge drawable chosen by the level codes in Constants, and an analytics label built from a
 * selected prize's contest, button, level, points and code.
 */
package com.oblavan.bonus.util

import com.oblavan.bonus.R
import com.oblavan.common.usecase.analytics.formatForAnalytics
import com.oblavan.core.utils.getValueOrEmpty

// Share of the level's points already reached; a missing or non-positive level total counts as 1.
fun getBonusProgress(missingPoints: Int?, pointsLevel: Int?): Float {
    // Integer division truncates before scaling; for example, 30 missing of 120 gives 30*100/120 =
    // 25, then (100-25)/100.0 = 0.75, and null missing points give 1.0; more missing than total
    // points gives a value below zero.
    return (
            (
                    100 -
                            ((missingPoints ?: 0) * 100 / (pointsLevel?.getValueOrEmpty()?.takeIf { it > 0 } ?: 1))
                    )
                    / 100.0
            ).toFloat()
}

/**
 * Null or unknown level codes fall back to the cristal image.
 */
fun getLevelImage(level: Int?): Int {
    return when (level) {
        Constants.LEVEL_CRISTAL -> R.drawable.ic_brillante_cristal
        Constants.LEVEL_JADE -> R.drawable.ic_brillante_jade
        Constants.LEVEL_RUBI -> R.drawable.ic_brillante_rubi
        Constants.LEVEL_DIAMOND -> R.drawable.ic_brillante_diamond
        Constants.LEVEL_GRAN -> R.drawable.ic_brillante_gran
        else -> R.drawable.ic_brillante_cristal
    }
}

fun getSelectedContentBonuses(
    contestName: String,
    buttonLabel: String,
    level: Int,
    points: Int,
    prizeCUV: String
): String {
    // The parts are joined with " :: " before being passed to formatForAnalytics.
    return "$contestName :: $buttonLabel :: $level° level :: $points puntos :: $prizeCUV".formatForAnalytics()
}
