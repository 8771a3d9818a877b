/*
 * Invoking it triggers a capture on the wrapped screenshot state.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

import com.smarttoolfactory.screenshot.ScreenshotState

class ScreenshotCaptureAction(
    private val screenshotState: ScreenshotState
): () -> Unit{
    override fun invoke() {
        screenshotState.capture()
    }
}
