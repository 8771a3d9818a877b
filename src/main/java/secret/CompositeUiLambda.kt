/*
 * Packs four unrelated callbacks into one callable class, where branch picks the behaviour and
 * value and target mean something different in each case. Branch 0 advances a Transition by one
 * frame, branch 1 configures a graphics layer, branch 2 forwards a changed stroke width, and any
 * other branch draws a two-colour outline around a scaled ConstraintLayout measurement. The caller
 * must pass an input and target of the types its branch casts to, or the cast throws
 * ClassCastException.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.Measurer

class CompositeUiLambda(
    private val value: Float,
    private val target: Any?, private val branch: Int
) : (Any?) -> Unit  {
    /**
     * This takes the same arguments with target first and builds an identical object.
     */
    constructor(target: Any?, value: Float, branch: Int) : this(value, target, branch)
    override fun invoke(input: Any?) {
        when (branch) {
            // Branch 0 treats the input as a frame time converted to Long and passes value as the
            // second argument to onFrame. Frames are skipped while the transition is seeking.
            0 -> {
                val frames = (input as Number).toLong()
                val transition = target as Transition<*>
                if (!transition.isSeeking) {
                    transition.onFrame(frames, value)
                }
            }
            1 -> {
                val scaledAlpha = value
                val shape = target as Shape
                (input as GraphicsLayerScope).apply {
                    this.alpha = scaledAlpha
                    this.shape = shape
                    this.clip = true
                }
            }
            2 -> {
                val newStrokeWidth = (input as Number).toFloat()
                // This is an exact float comparison. For example, with value 2f, an input of 2
                // does nothing, while an input of 3 calls target(3f).
                if (newStrokeWidth != value) {
                    @Suppress("UNCHECKED_CAST")
                    (target as (Float) -> Unit)(newStrokeWidth)
                }
            }
            else -> {
                // Draws a white frame around the scaled layout, centred, and a black one shifted by one pixel.
                val displayX = value.times((target as Measurer).layoutCurrentWidth)
                val displayY = value.times(target.layoutCurrentHeight)
                // This centres the outline. For example, value 0.5 and layoutCurrentWidth 400 give
                // displayX 200, and on a 600-wide canvas startX is (600 - 200) / 2 = 200.
                val startX = ((input as DrawScope).size.width - displayX) / 2f
                val startY = (input.size.height - displayY) / 2f
                input.drawLine(Color.White, Offset(startX, startY), Offset(startX + displayX, startY))
                input.drawLine(Color.White, Offset(startX + displayX, startY), Offset(startX + displayX, startY + displayY))
                input.drawLine(Color.White, Offset(startX + displayX, startY + displayY), Offset(startX, startY + displayY))
                input.drawLine(Color.White, Offset(startX, startY + displayY), Offset(startX, startY))
                input.drawLine(Color.Black, Offset(startX + 1f, startY + 1f), Offset(startX + 1f + displayX, startY + 1f))
                input.drawLine(
                    Color.Black,
                    Offset(
                        startX + 1f + displayX,
                        startY + 1f
                    ),
                    Offset(
                        startX + 1f + displayX,
                        startY + 1f + displayY
                    )
                )
                input.drawLine(
                    Color.Black,
                    Offset(
                        startX + 1f + displayX,
                        startY + 1f + displayY
                    ),
                    Offset(startX + 1f, startY + 1f + displayY)
                )
                input.drawLine(
                    Color.Black,
                    Offset(startX + 1f, startY + 1f + displayY),
                    Offset(startX + 1f, startY + 1f)
                )
            }
        }
    }
}
