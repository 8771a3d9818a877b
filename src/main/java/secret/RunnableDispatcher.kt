/*
 * Runs submitted Runnables one at a time, in submission order, on an IO coroutine, and only while
 * AppStateHolder reports RUNNING. execute puts them into an unbounded channel, which the loop
 * started on first use of the object drains.
 */
package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object RunnableDispatcher {
    private val queue = Channel<DelayedRunnable>(Channel.UNLIMITED)

    init {
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // The state is checked only before receiving. A runnable already taken still runs
                // after its delay, even if the state changes meanwhile.
                if (AppStateHolder.currentState == AppStateHolder.Status.RUNNING) {
                    val delayedRunnable = queue.receive()
                    // With the 500 ms default, a runnable queued behind two others runs about 1500
                    // ms after they were all queued.
                    delay(delayedRunnable.delay)
                    delayedRunnable.runnable.run()
                } else {
                    // Poll until the state is RUNNING again
                    delay(16)
                }
            }
        }
    }

    fun execute(runnable: Runnable) {
        runBlocking {
            queue.send(DelayedRunnable(runnable))
        }
    }

    data class DelayedRunnable(
        val runnable: Runnable,
        val delay: Long = 500L
    ) {
        override fun toString(): String = "Data(runnable=$runnable, delay=$delay)"
    }
}
