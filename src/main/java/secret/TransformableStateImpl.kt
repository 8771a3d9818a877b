/*
 * Implements TransformableState by holding what a transform needs: a scope object built around
 * this instance, a MutatorMutex, and a snapshot state flag that backs isTransformInProgress.
 * transform opens a coroutine scope and hands this object, the priority and the block to
 * TransformCoroutineLambda.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.`DefaultTransformableState$transformScope$1`
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

/**
 * [TransformableState] that forwards transformations to [onTransformation].
 */
class TransformableStateImpl(
    @JvmField val onTransformation: Function3<*, *, *, *>
) : TransformableState {

    @JvmField
    val transformScope = `DefaultTransformableState$transformScope$1`(this)

    @JvmField
    val transformMutex = MutatorMutex()

    @JvmField
    val isTransformingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Reads the snapshot-backed flag, so composables that read it recompose when it changes.
     */
    override val isTransformInProgress: Boolean
        get() = isTransformingState.value

    override suspend fun transform(
        transformPriority: MutatePriority,
        block: suspend TransformScope.() -> Unit
    ) {
        coroutineScope(TransformCoroutineLambda(this, transformPriority, block, null))
    }
}
