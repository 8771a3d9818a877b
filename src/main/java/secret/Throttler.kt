/*
 * Runs a callback at most once per interval of wall-clock milliseconds.
 */
package secret

class Throttler(private val intervalMs: Long, private val callback: Callback) {

    private var lastTime: Long = Long.MIN_VALUE

    fun invokeIfElapsed() {
        val now = System.currentTimeMillis()
        val d = now - lastTime
        // The first call always runs; it is checked apart because now minus Long.MIN_VALUE
        // overflows negative.
        if (lastTime == Long.MIN_VALUE) {
            callback.onTrigger()
            lastTime = now
            return
        }
        if (d >= intervalMs) {
            callback.onTrigger()
            lastTime = now
        }
    }

    /** رابط فراخوانی */
    fun interface Callback {
        fun onTrigger()
    }
}
