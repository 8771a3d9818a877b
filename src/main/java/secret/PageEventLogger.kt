/*
 * Logs a paging PageEvent at verbose level, but only when the paging LOGGER is set and accepts
 * verbose output.
 */
package secret

import android.util.Log
import androidx.paging.LOGGER
import androidx.paging.PageEvent

internal class PageEventLogger(
    private val event: PageEvent<out Any>
) {
    operator fun invoke() {
        LOGGER?.let { logger ->
            if (logger.isLoggable(Log.VERBOSE)) {
                logger.log(Log.VERBOSE, "Sent $event", null)
            }
        }
    }
}
