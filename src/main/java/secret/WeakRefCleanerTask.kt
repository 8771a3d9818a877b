@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.debug.internal.DebugProbesImpl

// DebugProbesImpl is internal to kotlinx-coroutines, hence the suppression above
object WeakRefCleanerTask : () -> Unit {
   override fun invoke() {
      // Loops until the running thread is interrupted, so give it a dedicated thread.
      DebugProbesImpl.runWeakRefQueueCleaningLoopUntilInterrupted()
   }
}
