package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect

/**
 * Builds a video player navigation effect from the stored intent's video URL. If the intent is not
 * OpenVideoPlayerScreen, the cast throws ClassCastException.
 */
class VideoPlayerNavMapper(private val intent: CatalogIntent) : () -> CatalogNavEffect {
    override fun invoke(): CatalogNavEffect {
        val open = intent as CatalogIntent.OpenVideoPlayerScreen
        return CatalogNavEffect.NavigateToVideoPlayerScreen(videoUrl = open.videoUrl)
    }
}
