/*
 * Draws a determinate circular progress indicator into a DrawScope and can be passed wherever a
 * (DrawScope) -> Unit lambda is expected; invoke only forwards to drawProgress.
 */
package secret

import androidx.compose.material.drawCircularIndicatorBackground
import androidx.compose.material.drawDeterminateCircularIndicator
import androidx.compose.material3.drawCircularIndicatorTrack
import androidx.compose.material3.drawDeterminateCircularIndicator as drawDeterminateCircularIndicatorMaterial3
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CircularProgressDrawer(
    private val progress: Float,
    private val trackColor: Color,
    private val stroke: Stroke,
    private val color: Color,
    private val kind: Int,
) : Function1<DrawScope, kotlin.Unit> {

    override fun invoke(drawScope: DrawScope) {
        drawProgress(drawScope)
    }

    // kind 0 draws the Material indicator, any other value the Material 3 one
    private fun drawProgress(drawScope: DrawScope) {
        with(drawScope) {
            when (kind) {
                0 -> {
                    // The track is drawn first so the progress arc paints over it.
                    drawCircularIndicatorBackground(trackColor, stroke)
                    // The arc starts at 270 degrees, the top of the circle, and sweeps 360 times
                    // progress clockwise; e.g. progress 0.25 sweeps 90 degrees to the three
                    // o'clock position.
                    drawDeterminateCircularIndicator(270f, 360f * progress, color, stroke)
                }

                else -> {
                    drawCircularIndicatorTrack(trackColor, stroke)
                    drawDeterminateCircularIndicatorMaterial3(270f, progress * 360f, color, stroke)
                }
            }
        }
    }
}
