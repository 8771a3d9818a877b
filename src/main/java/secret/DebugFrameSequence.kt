/*
 * Continues a frame sequence by yielding, through impl.yieldFrames, the frames that start at the
 * given frame's caller, so the given frame itself is not yielded here.
 */
package secret

import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

private class DebugFrameSequence(
    private val impl: DebugCoroutineInfoImpl,
    private val frame: StackTraceFrame
) : suspend (SequenceScope<StackTraceFrame>) -> kotlin.Unit {

    override suspend fun invoke(sequenceScope: SequenceScope<StackTraceFrame>) {
        impl.yieldFrames(sequenceScope, frame.callerFrame)
    }
}
