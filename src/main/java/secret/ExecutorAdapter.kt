/*
 * Adapts one of five source objects to Executor, where typeId decides both which type the source
 * is cast to and how a runnable is dispatched. The cast happens inside every execute call, so a
 * source that does not match its typeId fails with ClassCastException on the first submitted task,
 * not at construction. Only the player branch may run the task on the calling thread; every other
 * branch hands it off.
 */
package secret

import android.os.Looper
import android.view.Choreographer
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.HandlerWrapper
import com.google.common.util.concurrent.AbstractExecutionThreadService
import com.google.common.util.concurrent.AbstractIdleService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/**
 * Executor whose dispatch target depends on [typeId]: a choreographer frame, a player's
 * handler, a plain handler, or a new thread named after a Guava service.
 */
class ExecutorAdapter(
    private val source: Any,
    private val typeId: Int
) : Executor {

    override fun execute(runnable: Runnable) {
        when (typeId) {
            0 -> {
                val choreographer = this.source as Choreographer
                // Registers a one-shot frame callback, so the runnable runs at the next frame and
                // frameTimeNanos is ignored.
                choreographer.postFrameCallback(object : Choreographer.FrameCallback {
                    override fun doFrame(frameTimeNanos: Long) {
                        runnable.run()
                    }
                })
            }
            1 -> {
                val player = this.source as SimpleBasePlayer
                // When the caller is already on the looper of player.c the task runs inline
                // instead of being queued behind other posts.
                if (player.c.looper == Looper.myLooper()) {
                    runnable.run()
                } else {
                    player.c.post(runnable)
                }
            }
            2 -> {
                val wrapper = this.source as HandlerWrapper
                wrapper.post(runnable)
            }
            3 -> {
                val absExecution = this.source as AbstractExecutionThreadService
                val serviceName = absExecution.serviceName()
                // Each task starts a new thread named by serviceName(); no thread is reused.
                MoreExecutors.newThread(serviceName, runnable).start()
            }
            else -> {
                // Every typeId other than 0 to 3 lands here, and the thread name is read from
                // idleService.a again on each call.
                val idleService = this.source as AbstractIdleService
                val threadName = idleService.a.get() as String
                MoreExecutors.newThread(threadName, runnable).start()
            }
        }
    }
}
