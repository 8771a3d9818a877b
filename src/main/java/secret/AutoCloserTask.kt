/*
 * Runnable whose behavior depends on kind: 0 hands autoCloser.k to autoCloser.e for execution,
 * while any other value runs a check-and-close step on the shared AutoCloser while holding
 * autoCloser.c.
 */
package secret

import android.os.SystemClock

import androidx.room.AutoCloser

class AutoCloserTask(private val autoCloser: AutoCloser, val kind: Int): Runnable {
    override fun run() {
        when (kind) {
            0 -> autoCloser.e.execute(autoCloser.k)
            else -> {
                synchronized(autoCloser.c) {
                    // Either early return skips the callback and the close: fewer than d
                    // milliseconds since g, or a nonzero f.
                    if (SystemClock.uptimeMillis() - autoCloser.g < autoCloser.d) return
                    if (autoCloser.f != 0) return

                    (autoCloser.b
                        ?: throw IllegalStateException(
                            "onAutoCloseCallback is null but it should have been set before use. Please file a bug " +
                                "against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568"
                        )).run()

                    autoCloser.h?.let {
                        if (it.isOpen) it.close()
                    }

                    autoCloser.h = null
                }
            }
        }
    }
}
