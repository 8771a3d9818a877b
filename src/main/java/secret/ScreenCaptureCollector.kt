/*
 * Reads screen capture events from the channel, skips events whose activity reference is empty,
 * and prints any handleEvent failure so that collection goes on.
 */
package secret

import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class ScreenCaptureCollector {
    suspend fun collect() {
        eventChannel
             .receiveAsFlow()
             .collectLatest { event ->
                 val activity = event.activityRef.get()
                 if (activity == null) {
                     VWOLog.d("debug", "Activity in the screen capture event is null.", false)
                     return@collectLatest
                 }
                 try {
                     handleEvent(event)
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }
             }
    }
}
