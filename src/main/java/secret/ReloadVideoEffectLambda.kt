/*
 * Supplies the video player's reload navigation effect each time it is called.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect

object ReloadVideoEffectLambda : () -> VideoPlayerNavEffect {

	override fun invoke(): VideoPlayerNavEffect {
        return VideoPlayerNavEffect.Reload
    }
}
