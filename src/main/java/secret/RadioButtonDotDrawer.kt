/*
 * Draws a radio button as an outlined ring plus an optional filled dot, both in the colour held by
 * colorState. Variant 0 takes its stroke width and radius from the Material library's
 * RadioButtonKt values, and any other variant uses Material 3's values and
 * RadioButtonTokens.IconSize. invoke only forwards to drawRadioDot, and both states are read again
 * on every draw.
 */
package secret

import androidx.compose.material.RadioButtonKt
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class RadioButtonDotDrawer(
    private val colorState: State<Color>,
    private val dotSizeState: State<Dp>,
    private val variant: Int
) : (DrawScope) -> Unit {

    fun drawRadioDot(drawScope: DrawScope) {
        when (variant) {
            0 -> {
                drawScope.run {
                    val strokeWidth = RadioButtonKt.f.toPx()
                    val radius = RadioButtonKt.d.toPx()
                    // A stroke is centred on its path, so the ring's radius is cut by half the
                    // stroke width to keep its outer edge at radius. For example, a 10px radius
                    // with a 2px stroke is drawn at 9px and spans 8px to 10px.
                    val halfStrokeWidth = strokeWidth / 2
                    drawCircle(
                        color = colorState.value,
                        radius = radius - halfStrokeWidth,
                        style = Stroke(width = strokeWidth)
                    )
                    // The dot is drawn only while its size is above zero, and its radius is also
                    // reduced by half the stroke width.
                    if (dotSizeState.value > 0.dp) {
                        drawCircle(
                            color = colorState.value,
                            radius = dotSizeState.value.toPx() - halfStrokeWidth,
                            style = Fill
                        )
                    }
                }
            }

            else -> {
                drawScope.run {
                    val strokeWidth = androidx.compose.material3.RadioButtonKt.c.toPx()
                    val radius = (RadioButtonTokens.IconSize / 2).toPx()
                    val halfStrokeWidth = strokeWidth / 2
                    drawCircle(
                        color = colorState.value,
                        radius = radius - halfStrokeWidth,
                        style = Stroke(width = strokeWidth)
                    )
                    if (dotSizeState.value > 0.dp) {
                        drawCircle(
                            color = colorState.value,
                            radius = dotSizeState.value.toPx() - halfStrokeWidth,
                            style = Fill
                        )
                    }
                }
            }

        }
    }

    override fun invoke(drawScope: DrawScope) {
        drawRadioDot(drawScope)
    }
}
