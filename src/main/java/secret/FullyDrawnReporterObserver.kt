/*
 * Ties a Compose snapshot observer to a FullyDrawnReporter: reads made by the tracked block are
 * recorded under predicate as scope key while a reporter is held. The class registers itself as a
 * report-drawn listener, so invoke clears and stops the observer once drawing is reported.
 */
package secret

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Ref

class FullyDrawnReporterObserver(
    private val fullyDrawnReporter: FullyDrawnReporter,
    private val predicate: () -> Unit
) : () -> Unit {
    private val observer = SnapshotStateObserver(CommandInvoker)
    private val readsCallback = FullyDrawnObserverReference(this@FullyDrawnReporterObserver)

    init {
        observer.start()
        fullyDrawnReporter.addOnReportDrawnListener(this)
        if (!fullyDrawnReporter.isFullyDrawnReported) {
            fullyDrawnReporter.addReporter()
            val noMoreWaiters = Ref.BooleanRef()
            observer.observeReads(
                scope = predicate,
                onValueChangedForScope = readsCallback,
                block = BooleanRefSetter(noMoreWaiters, predicate)
            )
            // If BooleanRefSetter set the flag during the first tracked run, tracking ends at
            // once, and the held reporter is released unless a report already happened.
            if (noMoreWaiters.element) {
                observer.clear(predicate)
                if (!fullyDrawnReporter.isFullyDrawnReported) {
                    fullyDrawnReporter.removeReporter()
                }
                observer.clear()
                observer.stop()
            }
        }
    }

    override fun invoke() {
        observer.clear()
        observer.stop()
    }
}
