package secret

import android.graphics.Bitmap
import com.smarttoolfactory.screenshot.ScreenshotState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ScreenshotPollingFlow(
    private val screenshotState: ScreenshotState
) {
    // Emits a fresh screenshot, when one is available, then waits before taking the next
    suspend fun collect(collector: FlowCollector<Bitmap>) {
        // Loops until the collecting coroutine is cancelled; delay is the cancellation point, and
        // it runs even when no bitmap was emitted.
        while (true) {
            screenshotState.callback?.invoke()?.let { collector.emit(it) }
            delay(screenshotState.a)
        }
    }
}
