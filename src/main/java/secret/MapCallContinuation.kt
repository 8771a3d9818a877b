/*
 * Passes null to the collector's suspending snapToAnchor and returns its result.
 */
package secret

private suspend fun mapCallContinuation(collector: AnchorSnapCollector) =
    collector.snapToAnchor(null)
