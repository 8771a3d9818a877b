/*
 * Pairs a FaceManualClient for extraction with a LivenessOverlay for display, and builds a new one
 * of each on every call from the given MobileContext.
 */
package com.ixrerex.core.extraction.facemanual

import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.liveness.overlay.LivenessOverlay
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

class FaceManualPlugin : ExtractionPlugin {

    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient {
        return FaceManualClient(mobileContext)
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay {
        return LivenessOverlay(mobileContext)
    }

}
