package secret

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.oblavan.materials.presentation.intents.MaterialDetailIntent

/**
 * System back on the material detail screen: pauses the player, when there is one, and asks to
 * close the screen.
 */
fun BackHandlerAction(
    userIntent: (MaterialDetailIntent) -> Unit,
    player: MutableState<ExoPlayer?>
) {
    player.value?.pause()
    userIntent(MaterialDetailIntent.CloseMaterialDetailScreen)
}
