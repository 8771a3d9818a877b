package secret

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer

// Empties all scratch collections used by the frame loop.
fun clearScratchBuffers(
    toRecompose: MutableList<*>,
    toApply: MutableList<*>,
    toLateApply: MutableList<*>,
    derived: MutableSet<*>,
    observations: MutableSet<*>
) {
    toRecompose.clear()
    toApply.clear()
    toLateApply.clear()
    derived.clear()
    observations.clear()
}

// Moves the values waiting for insertion out of the recomposer into the given list.
fun drainAwaitingInserts(toInsert: MutableList<MovableContentStateReference>, recomposer: Recomposer) {
    // Cleared first, so values left from an earlier drain are never inserted twice.
    toInsert.clear()
    // The copy and the clear both happen while holding recomposer.c, so no value added between
    // them is lost.
    synchronized(recomposer.c) {
        toInsert += recomposer.compositionValuesAwaitingInsert
        recomposer.compositionValuesAwaitingInsert.clear()
    }
}

/**
 * Waits for work while the recomposer keeps recomposing and, whenever composer
 * modifications were recorded, handles them in the next frame of [clock].
 */
suspend fun Recomposer.recomposeWithFrameClock(
    clock: MonotonicFrameClock
) {
    // These buffers are created once and reused by every frame callback in this loop.
    val toRecompose = mutableListOf<Any>()
    val toApply = mutableListOf<Any>()
    val toLateApply = mutableListOf<Any>()
    val derived = mutableSetOf<Any>()
    val observations = mutableSetOf<Any>()

    // The loop ends only when shouldKeepRecomposing turns false.
    while (shouldKeepRecomposing) {
        awaitWorkAvailable()
        // A frame is requested only when modifications were recorded; otherwise the loop goes back
        // to waiting.
        if (recordComposerModifications()) {
            clock.withFrameNanos(
                RecomposerFrameCallback(this, toRecompose, toApply, derived, toLateApply, observations)
            )
            // This runs only after the frame callback has completed.
            discardUnusedValues()
        }
    }
}
