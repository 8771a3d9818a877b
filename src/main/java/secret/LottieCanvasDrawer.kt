/*
 * Draws a Lottie composition on each draw pass. It first computes a scale and an alignment offset
 * into a matrix that is reused between passes. It then pushes the rendering settings onto a shared
 * LottieDrawable and draws through that matrix. The dynamicPropertiesState keeps, across calls,
 * whichever properties were last applied to the drawable. This means properties are only swapped
 * when a different instance arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.graphics.Matrix

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieDynamicProperties

import kotlin.math.roundToInt

/**
 * Draws a Lottie composition onto the canvas of a draw scope, scaled by the content scale and
 * positioned by the alignment.
 */
class LottieCanvasDrawer(
    private val composition: LottieComposition,
    private val contentScale: ContentScale,
    private val alignment: Alignment,
    private val matrix: Matrix,
    private val drawable: LottieDrawable,
    private val mergePaths: Boolean,
    private val renderMode: RenderMode,
    private val dynamicProperties: LottieDynamicProperties?,
    private val outlineMasks: Boolean,
    private val applyOpacityToLayers: Boolean,
    private val maintainOriginalImageBounds: Boolean,
    private val clipToCompositionBounds: Boolean,
    private val progressProvider: () -> Number,
    private val dynamicPropertiesState: MutableState<LottieDynamicProperties?>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas
        val srcSize = Size(composition.bounds.width().toFloat(), composition.bounds.height().toFloat())
        val intSize = IntSize(drawScope.size.width.roundToInt(), drawScope.size.height.roundToInt())
        // The scale maps the composition's pixel bounds onto the draw scope size. For example, a
        // 100x50 composition in a 200x200 scope with Fit scales by min(2, 4) = 2.0 on both axes.
        val scale = contentScale.computeScaleFactor(srcSize, drawScope.size)
        // The scaled size is truncated to whole pixels before it is aligned. In the example above,
        // a 200x100 result centered in 200x200 gives an offset of (0, 50).
        val offset = alignment.align(
            IntSize((srcSize.width * scale.scaleX).toInt(), (srcSize.height * scale.scaleY).toInt()),
            intSize,
            drawScope.layoutDirection
        )
        // Reset drops the previous pass's transform. Because both calls pre-concatenate, points
        // are scaled first and then shifted by the offset.
        matrix.reset()
        matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
        matrix.preScale(scale.scaleX, scale.scaleY)

        // update all the parameters
        drawable.enableMergePathsForKitKatAndAbove(mergePaths)
        drawable.renderMode = renderMode
        drawable.setComposition(composition)
        // This is a reference comparison. The set that was previously applied is removed before
        // the new one is added, and then the state records it. A null on either side skips that
        // half.
        if (dynamicProperties !== dynamicPropertiesState.value) {
            dynamicPropertiesState.value?.removeFrom(drawable)
            dynamicProperties?.addTo(drawable)
            dynamicPropertiesState.value = dynamicProperties
        }
        drawable.setOutlineMasksAndMattes(outlineMasks)
        drawable.isApplyingOpacityToLayersEnabled = applyOpacityToLayers
        drawable.maintainOriginalImageBounds = maintainOriginalImageBounds
        drawable.clipToCompositionBounds = clipToCompositionBounds
        // Progress is read from the provider on every draw instead of being captured at
        // construction.
        drawable.progress = progressProvider().toFloat()
        // The bounds stay at the composition's own size; fitting it into the scope comes only from
        // the matrix.
        drawable.setBounds(
            0,
            0,
            composition.bounds.width(),
            composition.bounds.height(),
        )

        drawable.draw(nativeCanvas, matrix)
    }
}
