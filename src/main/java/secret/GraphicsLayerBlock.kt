/*
 * Packs several one-argument lambdas over a single State into one class, and caseIndex picks which
 * body runs. The generic invoke casts its argument to the type that case expects and returns
 * either Unit or the case's result. If caseIndex does not match the caller's argument type, the
 * call fails with a ClassCastException.
 */
package secret

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.MagnifierPositionInRoot
import androidx.compose.material.SwitchKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.`SubcomposeLayoutKt$SubcomposeLayout$11$1$invoke$$inlined$onDispose$1`
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.airbnb.lottie.compose.LottieDynamicPropertiesKt
import com.airbnb.lottie.value.LottieFrameInfo
import kotlin.math.roundToInt

class GraphicsLayerBlock(private val state: State<*>, private val caseIndex: Int) : Function1<Any?, Any?> {
    fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Index 8 reaches the else branch and reads the state as a Number, like case 0, so a state
        // of 0.5 gives alpha 0.5. Case 1 instead takes its alpha from the enter/exit transition
        // helper.
        when (caseIndex) {
            0 -> {
                graphicsLayer.alpha = ((state.value as Number)).toFloat()
            }

            1 -> {
                graphicsLayer.alpha = EnterExitTransitionKt.`_access$createModifier$lambda$8`(state)
            }

            else -> {
                graphicsLayer.alpha = ((state.value as Number)).toFloat()
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0, 1, 8 -> { invoke(p1 as GraphicsLayerScope); return Unit }
            2 -> return (p1 as SemanticsPropertyReceiver).set(MagnifierPositionInRoot, StateSwitchLambda(state, 0))
            // Rounds the state's Number to whole pixels for x, so 3.6 becomes 4; y is always 0.
            7 -> return (p1 as Density).run {
                IntOffset((state.value as Number).toFloat().roundToInt(), 0)
            }
            9 -> return (p1 as DisposableEffectScope).run {
                `SubcomposeLayoutKt$SubcomposeLayout$11$1$invoke$$inlined$onDispose$1`(state)
            }
            5 -> { (state.value as Function1<Offset, Unit>).invoke(p1 as Offset); return Unit }
            3 -> { (state.value as Function1<Float, Unit>).invoke((p1 as Number).toFloat()); return Unit }
            6 -> return (p1 as DrawScope).run {
                SwitchKt.`_access$drawTrack_RPmYEkk`(this, SwitchKt.`_access$SwitchImpl$lambda$5`(state), SwitchKt.getTrackWidth().toPx(), SwitchKt.getTrackStrokeWidth().toPx())
            }
            // Unlike cases 3 and 5, this returns the state function's result instead of Unit.
            4 -> return (state.value as Function1<Float, Float>).invoke((p1 as Number).toFloat())
            else -> return LottieDynamicPropertiesKt.`_access$rememberLottieDynamicProperty$lambda_4`(state).invoke(p1 as LottieFrameInfo)
        }
    }

}
