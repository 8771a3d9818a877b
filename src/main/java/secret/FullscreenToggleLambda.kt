/*
 * Maps a fullscreen toggle to intents. True dispatches OpenFullscreen with the data captured at
 * construction, so every open reuses that data. False dispatches CloseFullscreen.
 */
package secret

import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

internal class FullscreenToggleLambda(
    private val dispatcher: (MaterialDetailIntent) -> Unit,
    private val loadedData: MaterialDetailViewStates.LoadedData
) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        if (open) {
            dispatcher(MaterialDetailIntent.OpenFullscreen(loadedData.data))
        } else {
            dispatcher(MaterialDetailIntent.CloseFullscreen)
        }
    }
}
