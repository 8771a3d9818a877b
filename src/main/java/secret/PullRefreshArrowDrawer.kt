/*
 * Draws the arc-and-arrow part of a pull-to-refresh indicator into a DrawScope, driven by the
 * refresh state's progress. Each call reads the alpha state and turns the current progress into
 * arrow values, which supply the start and end angles, the rotation and the arrow shape. It builds
 * a square of bounds centred on the canvas. It then draws the arc and the arrow inside one
 * rotation transform, so both turn together.
 */
package secret

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform

class PullRefreshArrowDrawer(
    private val state: PullRefreshState,
    private val alphaState: State<Float>,
    private val color: Color,
    private val path: Path
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val alpha = alphaState.value
        // Recomputed on every draw, so the arc follows progress without storing anything between
        // calls.
        val values = PullRefreshIndicatorKt.`_access$ArrowValues`(state.progress)

        // Arc radius plus half the stroke width
        val arcRadius = p1.toPx(PullRefreshIndicatorKt.c_2) + p1.toPx(PullRefreshIndicatorKt.d) / 2f
        val arcBounds = Rect(
                p1.size.center.x - arcRadius,
                p1.size.center.y - arcRadius,
                p1.size.center.x + arcRadius,
                p1.size.center.y + arcRadius
        )
        val startAngle = values.startAngle
        // Sweep is relative to the start angle, for example start 30 and end 270 give a 240 degree
        // arc.
        val sweep = values.endAngle - startAngle

        p1.withTransform({
            // Rotate the drawing canvas based on the progress
            rotate(values.rotation, p1.center)
        }) {
            // Draw the arc for the indicator
            drawArc(
                    color,
                    startAngle,
                    sweep,
                    useCenter = false,
                    topLeft = arcBounds.topLeft,
                    size = arcBounds.size,
                    alpha = alpha,
                    style = Stroke(
                            p1.toPx(PullRefreshIndicatorKt.d),
                            cap = StrokeCap.Square
                    )
            )

            // Draw the arrow on the arc
            PullRefreshIndicatorKt.`_access$drawArrow_Bx497Mc`(p1, path, arcBounds, color.value.toLong(), alpha, values)
        }
    }
}
