/*
 * Reports an ad impression for the stored request through the holder's ad selection manager.
 */
package secret

import androidx.privacysandbox.ads.adservices.adselection.ReportImpressionRequest

class ReportImpressionAction(
    private val holder: AdSelectionHolder,
    private val request: ReportImpressionRequest
) {
    suspend fun run() {
        // The holder's manager must be set before run, since a null one throws here.
        val manager = holder.adSelectionManager!!
        manager.reportImpression(request)
    }
}
