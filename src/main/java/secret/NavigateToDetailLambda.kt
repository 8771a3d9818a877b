/*
 * Turns a detail-screen intent into the matching navigation effect, copying its post id and brand
 * name.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsNavEffect

/**
 * Builds the detail-screen navigation effect from a NavigateToDetailScreen intent.
 */
class NavigateToDetailLambda(private val intent: MaterialsIntent) : () -> MaterialsNavEffect.NavigateToDetailScreen {
    override operator fun invoke(): MaterialsNavEffect.NavigateToDetailScreen {
        // The intent must be a NavigateToDetailScreen; any other kind throws ClassCastException
        // when invoked.
        val navIntent = intent as MaterialsIntent.NavigateToDetailScreen
        return MaterialsNavEffect.NavigateToDetailScreen(
            navIntent.postId,
            navIntent.brandName
        )
    }
}
