/*
 * Draws a slider track with three layers: a full-width inactive line through the vertical centre,
 * an active segment over the fractional active range, and round tick points coloured by whether
 * they lie inside that range. Colours are read from their State each time it draws.
 */
package secret

import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Strategy for drawing the slider track.
 */
class SliderTrackDrawer(
    private val inactiveTrackColor: State<Color>,
    private val sliderPositions: SliderPositions,
    private val activeTrackColor: State<Color>,
    private val outOfRangeTickColor: State<Color>,
    private val inRangeTickColor: State<Color>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val isRtl = scope.layoutDirection == LayoutDirection.Rtl
        val sliderLeft = Offset(0f, scope.center.y)
        val sliderRight = Offset(scope.size.width, scope.center.y)
        // Swapping the edges in right-to-left layouts lets every later position be measured from
        // the reading start.
        val sliderStart = if (isRtl) sliderRight else sliderLeft
        val sliderEnd = if (isRtl) sliderLeft else sliderRight
        val tickSize = scope.toPx(SliderKt.e)
        val trackStrokeWidth = scope.toPx(SliderKt.getTrackHeight())

        // Draw inactive track
        scope.drawLine(
            color = inactiveTrackColor.value,
            start = sliderStart,
            end = sliderEnd,
            strokeWidth = trackStrokeWidth,
            cap = StrokeCap.Round
        )

        // Draw active track
        val start = Offset(
            sliderStart.x + sliderPositions.activeRange.endInclusive * (sliderEnd.x - sliderStart.x),
            sliderStart.y
        )
        // A fraction f maps to start.x + f * (end.x - start.x); in RTL with width 200, f = 0.25
        // gives 200 - 50 = 150.
        val end = Offset(
            sliderStart.x + sliderPositions.activeRange.start * (sliderEnd.x - sliderStart.x),
            sliderStart.y
        )
        // Drawn after the inactive line so the active segment paints over it.
        scope.drawLine(
            color = activeTrackColor.value,
            start = end,
            end = start,
            strokeWidth = trackStrokeWidth,
            cap = StrokeCap.Round
        )

        // Draw ticks
        val ticksByStatus = sliderPositions.tickFractions.groupBy {
            // Only ticks strictly outside the active range count as out of range, so a tick on
            // either boundary gets the in-range colour.
            it > sliderPositions.activeRange.endInclusive || it < sliderPositions.activeRange.start
        }
        // groupBy gives at most two groups, so ticks take at most two drawPoints calls; with no
        // tick fractions nothing is drawn.
        ticksByStatus.forEach { (isOutOfRange, points) ->
            val pathPoints = points.map {
                Offset(
                    lerp(sliderStart, sliderEnd, it).x,
                    sliderStart.y
                )
            }
            scope.drawPoints(
                points = pathPoints,
                pointMode = PointMode.Points,
                color = if (isOutOfRange) outOfRangeTickColor.value else inRangeTickColor.value,
                strokeWidth = tickSize,
                cap = StrokeCap.Round
            )
        }
    }
}
