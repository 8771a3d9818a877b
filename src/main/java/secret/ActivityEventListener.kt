/*
 * Sends every activity lifecycle callback (created, updated or destroyed) down one path. That path
 * pairs the visit data with the activity that EventCapture currently holds, builds the event, and
 * queues it on ScreenCaptureManager.
 */
package secret

import android.app.Activity

internal class ActivityEventListener : EventListener2 {

    override fun onCreated(data: VisitEvent) {
        dispatchEvent(data)
    }

    override fun onUpdated(data: VisitEvent) {
        dispatchEvent(data)
    }

    override fun onDestroyed(data: VisitEvent) {
        dispatchEvent(data)
    }

    fun dispatchEvent(data: VisitEvent) {
        val activity = EventCapture.CURRENT_ACTIVITY.get() as Activity?
        val androidEvent: AndroidEvent = ActivityEventFactory.createEvent(activity, data)
        ScreenCaptureManager.enqueueEvent(androidEvent)
    }
}
