/*
 * Ties a coroutine to one waiting thread: when the coroutine completes on another thread, it
 * unparks that thread, through the installed time source if there is one and through LockSupport
 * otherwise.
 */
package secret

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.getTimeSource

/**
 * Coroutine run on a blocked thread; on completion from another thread the blocked thread is unparked.
 */
internal class BlockingEventLoopCoroutine(
    context: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop
) : AbstractCoroutine<Unit>(context, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // Completion on the blocked thread itself needs no wake-up, since that thread is running,
        // not parked.
        if (Thread.currentThread() != blockedThread) {
            val timeSource = getTimeSource()
            if (timeSource != null) {
                timeSource.unpark(blockedThread)
            } else {
                LockSupport.unpark(blockedThread)
            }
        }
    }
}
