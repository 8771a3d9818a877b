/*
 * Builds the WhatsApp navigation effect from the intent's url. The intent must be OpenWhatsapp, or
 * the cast throws ClassCastException.
 */
package secret

import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerNavEffect

internal class WhatsappNavEffectFactory2(private val intent: VideoPlayerIntent) : () -> VideoPlayerNavEffect {
    override fun invoke(): VideoPlayerNavEffect = VideoPlayerNavEffect.NavigateToWhatsapp((intent as VideoPlayerIntent.OpenWhatsapp).url)
}
