package com.oblavan.core.interactions.exoPlayer

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

// Holds a single shared ExoPlayer, created lazily on first use and dropped again on release.
object ExoPlayerInstance{
    private var player: ExoPlayer? = null
    /**
     * Always returns the same player until release(); the context is only used when a new player
     * is built.
     */
    fun getInstance(context: Context) : ExoPlayer {
        if (player == null) {
            player = ExoPlayer.Builder(context).build()
        }
        return player!!
    }

    /**
     * After this, the next getInstance call builds a fresh player.
     */
    fun release() {
        player?.release()
        player = null
    }
}
