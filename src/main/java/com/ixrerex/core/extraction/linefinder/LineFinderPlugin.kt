/*
 * Supplies the line finder pieces: each call builds a fresh LineFinderClient or LineFinderOverlay
 * from the given MobileContext, so the two share no state here.
 */
package com.ixrerex.core.extraction.linefinder

import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin
import ixrerex.lf.LineFinderClient
import ixrerex.lf.LineFinderOverlay

class LineFinderPlugin : ExtractionPlugin {
    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient {
        return LineFinderClient(mobileContext)
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay {
        return LineFinderOverlay(mobileContext)
    }

}
