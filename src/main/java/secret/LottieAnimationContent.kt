/*
 * Captures every setting of a Lottie animation, from the composition and fixed progress to
 * scaling, alignment and render options, so the animation can be drawn later by a parameterless
 * composable invoke.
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

class LottieAnimationContent(
    private val composition: LottieComposition,
    private val progress: Float,
    private val modifier: Modifier,
    private val isPlaying: Boolean,
    private val restartOnPlay: Boolean,
    private val enableMergePaths: Boolean,
    private val renderMode: RenderMode,
    private val clipToBounds: Boolean,
    private val dynamicProperties: LottieDynamicProperties?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val useHardwareAccel: Boolean
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must follow the parameter order of
        // LottieAnimation, and swapping two adjacent Booleans such as isPlaying and restartOnPlay
        // would still compile but change behaviour.
        LottieAnimation(
            composition,
            progress,
            modifier,
            isPlaying,
            restartOnPlay,
            enableMergePaths,
            renderMode,
            clipToBounds,
            dynamicProperties,
            alignment,
            contentScale,
            useHardwareAccel
        )
    }
}
