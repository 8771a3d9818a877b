package secret

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.oblavan.materials.presentation.ui.MaterialDetailDisposableEffectResult
import com.oblavan.materials.presentation.ui.MaterialDetailPlayerListener
import com.oblavan.materials.presentation.ui.buildMediaSource

class ExoPlayerDisposableEffect(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mediaUrl: String,
    private val player: MutableState<ExoPlayer?>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * Each run builds a new player and returns cleanup bound to this owner, this observer and the
     * shared player state.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Prefers extension renderers over built-in ones when both support a format.
        val renderersFactory =
            DefaultRenderersFactory(context).setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            )
        // Create a new Exoplayer instance.
        val exoPlayer =
            ExoPlayer.Builder(context, renderersFactory)
                .build()
        // Prepare the player with the media at the given URL.
        val mediaSource = buildMediaSource(context, Uri.parse(mediaUrl))
        exoPlayer.setMediaSource(mediaSource)
        // The media source must be set first; prepare starts loading whatever media the player
        // holds.
        exoPlayer.prepare()

        // Set playWhenReady to true to start playback automatically when the player is ready.
        exoPlayer.playWhenReady = true

        // Loops the current item indefinitely instead of stopping at the end.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

        val listener = MaterialDetailPlayerListener()
        exoPlayer.addListener(listener)

        // Publishes this instance so the lifecycle observer and dispose handler act on the same
        // player.
        player.value = exoPlayer

        val onEvent =
            PlayerLifecycleObserver(player)
        // Add an observer to the lifecycle owner.
        lifecycleOwner.lifecycle.addObserver(onEvent)

        // Cleanup for when the effect leaves the composition.
        return MaterialDetailDisposableEffectResult(
            owner = lifecycleOwner,
            observer = onEvent,
            state = player
        )
    }
}
