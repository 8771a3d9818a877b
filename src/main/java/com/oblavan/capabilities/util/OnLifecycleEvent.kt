package com.oblavan.capabilities.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards every event of the current LocalLifecycleOwner while in composition. When the owner
 * changes, the effect restarts and the observer moves to the new owner.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Safely update the current `onEvent` lambda when a new one is provided
    val eventHandler = rememberUpdatedState(onEvent)
    // Remember in Composition a lifecycleOwner
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Register the effects
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        // Reading eventHandler.value at event time picks up a new lambda without re-registering.
        // On adding, the observer receives the events up to the current state, e.g. ON_CREATE,
        // ON_START and ON_RESUME if already resumed.
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }
        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
