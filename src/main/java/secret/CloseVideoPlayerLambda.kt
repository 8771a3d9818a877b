/*
 * Stateless function object that returns the same CloseVideoPlayerScreen navigation effect on
 * every call.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect

object CloseVideoPlayerLambda
    : Function0<VideoPlayerNavEffect.CloseVideoPlayerScreen> {
    public override fun invoke(): VideoPlayerNavEffect.CloseVideoPlayerScreen = VideoPlayerNavEffect.CloseVideoPlayerScreen
}
