package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

/**
 * Action handler for launching a video player screen.
 *
 * This class triggers an intent to open a video player using the video URL
 * associated with the provided [CatalogScreenDataModel].
 *
 * @param model The catalog screen data model containing the video URL.
 * @param onAction Lambda to dispatch a [CatalogIntent.OpenVideoPlayerScreen] action.
 */
class OpenVideoPlayerAction(
    private val model: CatalogScreenDataModel,
    private val onAction: (CatalogIntent) -> Unit
) : () -> Unit {

    /**
     * Executes the action by dispatching the [CatalogIntent.OpenVideoPlayerScreen] with the video URL.
     */
    override fun invoke() {
        // The URL is taken from the model each time the action runs and passed unchanged to the
        // intent.
        onAction(CatalogIntent.OpenVideoPlayerScreen(model.videoUrl))
    }
}
