/*
 * Runs a readiness check while snapshot reads are observed. Once the check returns true, it clears
 * and stops the observer and removes the reporter registration held by the given
 * FullyDrawnReporterObserver.
 */
package secret

class FullyDrawnObserverReference(
        val fullyDrawnReporterObserver: FullyDrawnReporterObserver
        ) : Function1<() -> Boolean, Unit> {
   override operator fun invoke(function: () -> Boolean) {
        val block = function
        var doneWhenFullyDrawn = false
        val stateObserver = fullyDrawnReporterObserver.snapshotStateObserver

        // block is the observation scope, so readsCallback is called with it when a value it read
        // changes. Its result is kept in a local because observeReads returns Unit.
        stateObserver.observeReads(block, fullyDrawnReporterObserver.readsCallback, {
            doneWhenFullyDrawn = block()
        })
        // While the check returns false, nothing is cleared and observation stays active.
        // removeReporter is skipped if the reporter already reports fully drawn.
        if (doneWhenFullyDrawn) {
            stateObserver.clear(fullyDrawnReporterObserver.predicate)
            val fullyDrawnReporter = fullyDrawnReporterObserver.fullyDrawnReporter
            if (!fullyDrawnReporter.isFullyDrawnReported) {
                fullyDrawnReporter.removeReporter()
            }
            stateObserver.clear()
            stateObserver.stop()
        }
    }
}
