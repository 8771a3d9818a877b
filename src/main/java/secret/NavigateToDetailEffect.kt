package secret

import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailNavEffect

/**
 * Builds the detail-screen navigation effect from a NavigateToDetailScreen intent of the detail
 * screen, keeping its post id and current brand name.
 */
internal class NavigateToDetailEffect(
    private val intent: MaterialDetailIntent.NavigateToDetailScreen
) : () -> MaterialDetailNavEffect {
    override fun invoke(): MaterialDetailNavEffect =
        MaterialDetailNavEffect.NavigateToDetailScreen(intent.postId, intent.currentBrandName)
}
