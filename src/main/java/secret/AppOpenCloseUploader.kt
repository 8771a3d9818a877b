/*
 * Each call logs a debug message first, then forwards the event unchanged to the single shared
 * EventUploader object.
 */
package secret

import com.fensaza.insights.events.VWOLog

/**
 * Uploads app open/close events through [uploadRequestHandler].
 */
class AppOpenCloseUploader {
    val uploadRequestHandler: EventUploader = EventUploader

    fun uploadEvent(type: ChannelEvent) {
        VWOLog.d("debug", "AppOpenCloseUploader - start()", false)
        uploadRequestHandler.sendEvent(type)
    }
}
