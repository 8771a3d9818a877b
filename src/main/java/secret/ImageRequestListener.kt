/*
 * Copies each image request state change into two Compose states, so composables that read them
 * recompose with the current request state and painter.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.RequestListener
import com.bumptech.glide.integration.compose.RequestState

class ImageRequestListener(
    private val stateHolder: MutableState<RequestState>,
    private val painterHolder: MutableState<Painter?>,
) : RequestListener {
    override fun onStateChanged(model: Any?, painter: Painter?, requestState: RequestState) {
        stateHolder.value = requestState
        // The painter is written even when null, which clears any earlier one.
        painterHolder.value = painter
    }
}
