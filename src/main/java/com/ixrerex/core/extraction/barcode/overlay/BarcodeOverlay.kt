/*
 * Sizes the barcode frame inside the overlay after the parent's calculate has set width and
 * height, and turns off the brackets and background dimming.
 */
package com.ixrerex.core.extraction.barcode.overlay

import android.content.Context
import android.graphics.Rect
import com.ixrerex.core.MobileContext
import com.ixrerex.core.overlay.JVisionOverlay
import secret.ComposeDrawingUtils

class BarcodeOverlay(context: MobileContext) : JVisionOverlay(context) {

    private val bounds = Rect()
    override val overlayBounds: Rect
        get() = bounds

    override fun calculate(extractionArea: Rect) {
        super.calculate(extractionArea)

        val ratioWidth: Float = 0.9f
        val ratioHeight: Float = 0.95f

        // The side margin is half of the 10% of width left unused, so a width of 1000 gives 50.
        val lineLength: Int = ((width.toFloat() - ratioWidth * width.toFloat()) / 2f).toInt()
        val lineTop: Int = ComposeDrawingUtils.solveForX(height.toFloat(), ratioHeight, height.toFloat(), 2f).toInt()
        // The bottom margin is three times the top one.
        overlayBounds.set(lineLength, lineTop, width - lineLength, height - lineTop * 3)
    }

    override fun updateOverlayConfiguration(context: Context?) {
        drawBrackets = false
        dimBackground = false
    }

}
