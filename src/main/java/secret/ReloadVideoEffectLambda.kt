package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect

/**
 * Takes no input and yields the same Reload effect object every call.
 */
object ReloadVideoEffectLambda : () -> Any {

	override fun invoke(): Any {
        return VideoPlayerNavEffect.Reload
    }
}
