/*
 * Ties an ExoPlayer to a lifecycle owner: playback pauses when the owner pauses and plays again on
 * each resume, including the first resume after registration.
 */
package com.oblavan.core.interactions.exoPlayer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerLifecycleObserver(private val exoPlayer: ExoPlayer) :
    DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        exoPlayer.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        exoPlayer.play()
    }
}
