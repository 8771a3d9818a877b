/*
 * Holds every LottieAnimation argument as a field so the animation call can be passed around as a
 * plain composable lambda.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieDynamicProperties

class LottieAnimationComposable(
    private val composition: LottieComposition?,
    private val progress: () -> Float,
    private val modifier: Modifier,
    private val playing: Boolean,
    private val restartOnPlay: Boolean,
    private val reverseOnRepeat: Boolean,
    private val renderMode: RenderMode,
    private val useCompositionFrameRate: Boolean,
    private val dynamicProperties: LottieDynamicProperties?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val enableMergePaths: Boolean
) : @Composable () -> Unit {
    /**
     * Arguments are passed by position in constructor order, so the position decides which
     * LottieAnimation parameter each value fills, not the field name. Five of them are Booleans,
     * so reordering the fields or the call compiles silently but swaps their meanings.
     */
    @Composable
    override fun invoke() {
        LottieAnimation(
            composition,
            progress,
            modifier,
            playing,
            restartOnPlay,
            reverseOnRepeat,
            renderMode,
            useCompositionFrameRate,
            dynamicProperties,
            alignment,
            contentScale,
            enableMergePaths
        )
    }
}
