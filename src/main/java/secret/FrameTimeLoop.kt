/*
 * Suspends for 16 ms, then returns onFrame's result for the current nanoTime.
 */
package secret

import kotlinx.coroutines.delay

suspend fun FrameTimeLoop(onFrame:(Long) -> Any?): Any? {
    delay(16L)
    val now = System.nanoTime()
    return onFrame(now)


}
