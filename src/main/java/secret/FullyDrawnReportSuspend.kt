/*
 * Runs a suspending block while holding a FullyDrawnReporter slot, so fully drawn is not reported
 * before the block finishes.
 */
package secret

import androidx.activity.FullyDrawnReporter

class FullyDrawnReportSuspend(val reporter: FullyDrawnReporter, val
        block: suspend () -> Unit) {

    suspend fun report() {
        reporter.addReporter()
        if (reporter.isFullyDrawnReported) {
            return
        }
        try {
            block()
        } finally {
            reporter.removeReporter()
        }
    }
}
