/*
 * Draws a linear progress bar into a DrawScope: a full-width track in trackColor, then an
 * indicator from the start to progress in indicatorColor. kind chooses between the Material and
 * Material 3 drawing helpers, and both paths use the same colors, the same cap and a stroke as
 * thick as the draw area.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.drawLinearIndicator
import androidx.compose.material.drawLinearIndicatorBackground
import androidx.compose.material3.drawLinearIndicatorTrack
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.drawLinearIndicator as drawMaterial3LinearIndicator

private class LinearProgressDrawer(
    private val trackColor: Color,
    private val strokeCap: StrokeCap,
    private val progress: Float,
    private val indicatorColor: Color,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        drawIndicator(scope)
    }

    private fun drawIndicator(scope: DrawScope) {
        // Only kind 0 uses the Material helpers; every other value, including negative ones, uses
        // Material 3.
        when (kind) {
            0 ->
                with(scope) {
                    // The track is drawn first so the indicator paints over it.
                    drawLinearIndicatorBackground(
                        color = trackColor,
                        strokeWidth = size.height,
                        strokeCap = strokeCap,
                    )
                    // progress is passed as the end fraction of the width, so 0.5f fills half the
                    // track; values are not clamped here.
                    drawLinearIndicator(
                        startFraction = 0f,
                        endFraction = progress,
                        color = indicatorColor,
                        strokeWidth = size.height,
                        strokeCap = strokeCap,
                    )
                }

            else ->
                with(scope) {
                    drawLinearIndicatorTrack(
                        color = trackColor,
                        strokeWidth = size.height,
                        strokeCap = strokeCap,
                    )
                    drawMaterial3LinearIndicator(
                        startFraction = 0f,
                        endFraction = progress,
                        color = indicatorColor,
                        strokeWidth = size.height,
                        strokeCap = strokeCap,
                    )
                }
        }
    }
}
