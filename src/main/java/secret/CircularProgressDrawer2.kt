/*
 * Draws an indeterminate circular progress indicator into a DrawScope from animated State values.
 * The two public constructors differ only in parameter order, and each fixes a mode: mode 0 uses
 * the material helpers and mode 1 the material3 ones, for both the track and the arc. The states
 * are read on each invoke, so every redraw uses their current values.
 */
package secret

import androidx.compose.material.drawCircularIndicatorBackground
import androidx.compose.material.drawIndeterminateCircularIndicator as drawMaterialIndeterminateCircularIndicator
import androidx.compose.material3.drawCircularIndicatorTrack
import androidx.compose.material3.drawIndeterminateCircularIndicator as drawMaterial3IndeterminateCircularIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

@Suppress("UnusedPrivateMember")
class CircularProgressDrawer2 private constructor(private val mode: Int, private val color: Color, private val stroke: Stroke, private val strokeWidth: Dp, private val indicatorColor: Color, private val rotationState: State<Float>, private val startFraction: State<Float>, private val endFraction: State<Float>, private val rotationOffset: State<Float>) : Function1<DrawScope, Unit> {
    /**
     * Fixes mode 0, the material background and arc helpers.
     */
    constructor(color: Color, stroke: Stroke, strokeWidth: Dp, indicatorColor: Color, rotationState: State<Float>, startFraction: State<Float>, endFraction: State<Float>, rotationOffset: State<Float>) : this(0, color, stroke, strokeWidth, indicatorColor, rotationState, startFraction, endFraction, rotationOffset)
    /**
     * Takes the same values in a different order and fixes mode 1, the material3 track and arc
     * helpers.
     */
    constructor(color: Color, stroke: Stroke, rotationState: State<Float>, startFraction: State<Float>, endFraction: State<Float>, rotationOffset: State<Float>, strokeWidth: Dp, indicatorColor: Color) : this(1, color, stroke, strokeWidth, indicatorColor, rotationState, startFraction, endFraction, rotationOffset)

    override fun invoke(p1: DrawScope) {
        drawIndicator(p1)
    }

    fun drawIndicator(drawScope: DrawScope) {
        if (mode != 0) drawScope.drawCircularIndicatorTrack(color, stroke) else drawScope.drawCircularIndicatorBackground(color, stroke)
        // Turns 216 degrees per unit of rotation and wraps the result below 360, so a rotation of
        // 2.5 gives 540 % 360 = 180.
        val startAngle = (rotationState.value * 216f % 360f)
        // abs keeps the sweep from going negative whichever fraction is larger, so start 10 and
        // end 40 both ways give 30.
        val sweepAngle = abs(startFraction.value - endFraction.value)
        // Mode 0 draws with the material indicator, mode 1 with the material3 one.
        if (mode != 0) {
            // The first argument is startFraction + rotationOffset + startAngle − 90, a
            // quarter-turn shift. For example, startFraction 10, offset 0 and startAngle 180 give
            // 100, and both branches receive identical arguments.
            drawScope.drawMaterial3IndeterminateCircularIndicator(
                startFraction.value + (rotationOffset.value + (startAngle - 90f)),
                strokeWidth,
                sweepAngle,
                indicatorColor,
                stroke
            )
        } else {
            drawScope.drawMaterialIndeterminateCircularIndicator(
                startFraction.value + (rotationOffset.value + (startAngle - 90f)),
                strokeWidth,
                sweepAngle,
                indicatorColor,
                stroke
            )
        }
    }
}
