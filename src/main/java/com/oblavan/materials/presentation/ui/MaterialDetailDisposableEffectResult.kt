/*
 * Ends a disposable effect by releasing the held ExoPlayer, clearing the shared player state and
 * removing the lifecycle observer from its owner.
 */
package com.oblavan.materials.presentation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class MaterialDetailDisposableEffectResult(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val state: MutableState<ExoPlayer?>
) :
    DisposableEffectResult {
    override fun dispose() {
        state.value?.release()
        // Setting null after release means later readers of the state see no player instead of a
        // released one.
        state.value = null
        owner.lifecycle.removeObserver(observer)
    }
}
