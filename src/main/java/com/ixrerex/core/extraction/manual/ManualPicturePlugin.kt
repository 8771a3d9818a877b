/*
 * Pairs a ManualPictureClient with the base JVisionOverlay rather than a subclass, and builds a
 * new instance of each on every call.
 */
package com.ixrerex.core.extraction.manual

import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.overlay.JVisionOverlay
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

class ManualPicturePlugin : ExtractionPlugin {

    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient {
        return ManualPictureClient(mobileContext)
    }

    override fun getOverlay(mobileContext: MobileContext): Overlay {
        return JVisionOverlay(mobileContext)
    }

}
