/*
 * Draws an indeterminate linear progress bar into a DrawScope when invoked: first the track, then
 * up to two indicator segments. Segment ends are read from State values at draw time, so each draw
 * shows the current animated fractions. The file-level suppression is what lets the code reach the
 * libraries' internal drawing helpers. Which library family is used is fixed by the secondary
 * constructor chosen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.drawLinearIndicator as drawMaterialLinearIndicator
import androidx.compose.material.drawLinearIndicatorBackground
import androidx.compose.material3.drawLinearIndicator as drawMaterial3LinearIndicator
import androidx.compose.material3.drawLinearIndicatorTrack
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

// Canvas drawing of an indeterminate linear progress indicator: kind 0 uses the Material helpers,
// any other kind the Material 3 helpers. The helpers are private to their libraries.
class LinearProgressDrawer2 private constructor(
    val kind: Int,
    val trackColor: Color,
    val strokeCap: StrokeCap,
    val indicatorColor: Color,
    val startFraction: State<Float>,
    val endFraction: State<Float>,
    val extraStartFraction: State<Float>,
    val extraEndFraction: State<Float>
) : (DrawScope) -> Unit {

    /**
     * Selects kind 0, the Material helpers.
     */
    constructor(
        trackColor: Color,
        strokeCap: StrokeCap,
        indicatorColor: Color,
        startFraction: State<Float>,
        endFraction: State<Float>,
        extraStartFraction: State<Float>,
        extraEndFraction: State<Float>
    ) : this(0, trackColor, strokeCap, indicatorColor, startFraction, endFraction, extraStartFraction, extraEndFraction)

    /**
     * Selects kind 1, the Material 3 helpers. indicatorColor comes after the two main fractions
     * here, and that difference in parameter order is what tells the two overloads apart. Callers
     * must pass arguments in the order of the overload they intend.
     */
    constructor(
        trackColor: Color,
        strokeCap: StrokeCap,
        startFraction: State<Float>,
        endFraction: State<Float>,
        indicatorColor: Color,
        extraStartFraction: State<Float>,
        extraEndFraction: State<Float>
    ) : this(1, trackColor, strokeCap, indicatorColor, startFraction, endFraction, extraStartFraction, extraEndFraction)

    fun DrawScope.drawIndicator() {
        // The stroke width equals the draw area's height, so the line fills it vertically.
        val stroke = size.height
        if (kind == 0) {
            drawLinearIndicatorBackground(trackColor, stroke, strokeCap)
            // A segment is drawn only when its start exceeds its end. With start 0.6 and end 0.2
            // the segment is drawn; equal values skip it.
            if (startFraction.value - endFraction.value > 0.0f) {
                drawMaterialLinearIndicator(
                    startFraction.value,
                    endFraction.value,
                    indicatorColor,
                    stroke,
                    strokeCap
                )
            }
            if (extraStartFraction.value - extraEndFraction.value > 0.0f) {
                drawMaterialLinearIndicator(
                    extraStartFraction.value,
                    extraEndFraction.value,
                    indicatorColor,
                    stroke,
                    strokeCap
                )
            }
        } else {
            // Material 3 counterpart of the track drawn above, with the same segment rules that
            // follow.
            drawLinearIndicatorTrack(trackColor, stroke, strokeCap)
            if (startFraction.value - endFraction.value > 0.0f) {
                drawMaterial3LinearIndicator(
                    startFraction.value,
                    endFraction.value,
                    indicatorColor,
                    stroke,
                    strokeCap
                )
            }
            if (extraStartFraction.value - extraEndFraction.value > 0.0f) {
                drawMaterial3LinearIndicator(
                    extraStartFraction.value,
                    extraEndFraction.value,
                    indicatorColor,
                    stroke,
                    strokeCap
                )
            }
        }
    }

    /**
     * Lets an instance be passed wherever a function taking a DrawScope is expected.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawIndicator()
    }
}
