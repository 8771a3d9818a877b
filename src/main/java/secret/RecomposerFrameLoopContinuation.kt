package secret

import androidx.compose.runtime.Recomposer

// Resumes the recomposer's frame loop.
class RecomposerFrameLoopContinuation(private val recomposer: Recomposer) {

    /**
     * Whatever runFrameLoop returns is passed back to the caller unchanged.
     */
    suspend fun invokeSuspend(): Any? {
        return recomposer.runFrameLoop()
    }
}
