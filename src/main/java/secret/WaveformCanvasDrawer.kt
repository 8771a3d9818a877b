/*
 * Draws a horizontal waveform track through the canvas centre: a play-colour line, a
 * regular-colour overlay and amplitude dots. Amplitudes and both clip fields act as fractions
 * along the track, measured from the start edge, which moves to the right under right-to-left
 * layout.
 */
package secret

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class WaveformCanvasDrawer
constructor(
    private val padding: Float,
    private val playColorState: State<Color>,
    private val strokeWidth: Float,
    private val androidClipToTop: Float,
    private val androidClipToBottom: Float,
    private val regularColorState: State<Color>,
    private val amplitudes: List<Float>,
    private val amplitudesHigh: State<Color>,
    private val amplitudesLow: State<Color>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
        val startOffset =
            if (isRtl) Offset(drawScope.size.width - padding, drawScope.center.y)
            else Offset(padding, drawScope.center.y)
        val endOffset =
            if (isRtl) Offset(padding, drawScope.center.y)
            else Offset(drawScope.size.width - padding, drawScope.center.y)

        drawScope.drawLine(
            color = playColorState.value,
            start = startOffset,
            end = endOffset,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        // Drawn over the first line, so the play colour stays visible only outside the span
        // between the two clip fractions. With width 100 and padding 10 (start 10, end 90), clips
        // of 0.25 and 0.75 give a segment from x 30 to 70.
        drawScope.drawLine(
            color = regularColorState.value,
            start = Offset(startOffset.x + (endOffset.x - startOffset.x) * androidClipToBottom, drawScope.center.y),
            end = Offset(startOffset.x + (endOffset.x - startOffset.x) * androidClipToTop, drawScope.center.y),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        // Points inside the clip span use the low colour and those outside use the high one. With
        // the numbers above, 0.5 lands at x 50 in the low colour and 0.9 at x 82 in the high one.
        amplitudes
            .groupBy { it > androidClipToTop || it < androidClipToBottom }
            .forEach { (key, list) ->
                val highlightList =
                    list.map {
                        lerp(startOffset, endOffset, it).copy(y = drawScope.center.y)
                    }
                drawScope.drawPoints(
                    points = highlightList,
                    pointMode = PointMode.Points,
                    color = if (key) amplitudesHigh.value else amplitudesLow.value,
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round,
                )
            }
    }

}
