/*
 * Passes every argument unchanged and in the same order to Lottie's LottieAnimation composable,
 * adding no defaults or logic, so callers must supply each setting explicitly.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieDynamicProperties

@Composable
fun LottieAnimationWrapper(
    composition: LottieComposition?,
    modifier: Modifier,
    isPlaying: Boolean,
    restartOnPlay: Boolean,
    clipSpec: LottieClipSpec?,
    speed: Float,
    iterations: Int,
    enableMergePaths: Boolean,
    useHardwareAcceleration: Boolean,
    maintainOriginalImageBounds: Boolean,
    renderMode: RenderMode,
    applyOpacityToLayers: Boolean,
    dynamicProperties: LottieDynamicProperties?,
    alignment: Alignment,
    contentScale: ContentScale,
    clipToCompositionBounds: Boolean,
) {
    // The arguments are positional, so this order must match LottieAnimation's parameter list;
    // neighbours of the same type, such as isPlaying and restartOnPlay, would still compile if
    // swapped and silently carry each other's values.
    LottieAnimation(
        composition,
        modifier,
        isPlaying,
        restartOnPlay,
        clipSpec,
        speed,
        iterations,
        enableMergePaths,
        useHardwareAcceleration,
        maintainOriginalImageBounds,
        renderMode,
        applyOpacityToLayers,
        dynamicProperties,
        alignment,
        contentScale,
        clipToCompositionBounds,
    )
}
