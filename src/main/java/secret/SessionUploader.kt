/*
 * Uploads one batch of stored events for a session. uploadSession first appends a session-timer
 * entry to the batch, then joins every entry's eventJson into a single JSON array. It sends that
 * array, the optional zip file and account details from VWOInsights.a_2.a.a() through
 * AnalyticsUploader. It returns true only when the upload call returns; empty batches and caught
 * failures give false, while cancellation is rethrown.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.UUID

internal class SessionUploader(
    val repo: AnalyticsUploader
) {
    suspend fun uploadSession(eventData: EventBatch): Boolean {
        return try {
            if (eventData.databaseEntries.isNotEmpty()) {
                // Extends eventData.databaseEntries in place before the JSON is built, so the
                // timer entry is part of the upload.
                addSessionSyncEntry2(eventData.databaseEntries)
                val events = buildJsonBatch(eventData.databaseEntries.map { it.eventJson })

                val config = VWOInsights.a_2.a.a()
                val zipFile = eventData.zipPath?.let { File(it) }

                // endUser is a one-key JSON object from campaignId to deviceId, e.g. campaign 12
                // and device abc give {"12":"abc"}.
                val chunkData = SessionChunkData(
                    sessionId = eventData.sessionId,
                    sessionIndex = eventData.sessionIndex,
                    zipFile = zipFile,
                    events = events,
                    endUser = "{\"${config.campaignId}\":\"${config.deviceId}\"}",
                    accountId = config.accountId,
                    appId = config.appId
                )

                val response = repo.uploadAnalytics(chunkData)
                // The response is closed without being inspected, so true means only that
                // uploadAnalytics did not throw.
                response.close()
                true
            } else false
        } catch (e: IOException) {
            VWOLog.w("session", "IOException caught", e, false)
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VWOLog.e("session", e, true, true)
            false
        }
    }

    /**
     * Appends one SessionTimerEntry whose duration is the last entry's relativeTimestamp; the list
     * is mutated, so the caller sees the added entry.
     */
    fun addSessionSyncEntry2(batchedEvents: ArrayList<EventEntity2>) {
        if (batchedEvents.isEmpty()) return
        val sessionDuration = if (batchedEvents.isEmpty()) 0L else batchedEvents.last().relativeTimestamp
        val sessionTimer = VWOInsights.a_2.h
        // With no session timer the limit is Long.MAX_VALUE; sessionTimeoutSeconds 1800 gives
        // 1800000 ms, and a longer duration is only logged, never trimmed.
        val timeout = sessionTimer?.sessionTimeoutSeconds?.times(1000L) ?: Long.MAX_VALUE
        if (sessionDuration > timeout) {
            VWOLog.d("debug",
                "SDKTimer addSessionSyncEntry() Duration is long $sessionDuration " +
                        "first=${batchedEvents.first()} lastEntry=${batchedEvents.last()}", false)
        }
        // The entry takes the first entry's session id rather than SessionInfo.sessionId, so it
        // joins the batch's own session.
        val sessionId = batchedEvents.first().sessionId
        val timeSinceReboot = SystemClock.elapsedRealtime()
        // Time since SDK start, logged and clamped to 0 when negative; the entry's session time is
        // this plus SessionInfo.sessionStartTime.
        var sdkNow = timeSinceReboot - SdkTimer.sdkStartTime
        if (sdkNow < 0) {
            VWOLog.d("debug",
                "SDKTimer - timeSinceReboot=$timeSinceReboot " +
                        "sdkStartTime=${SdkTimer.sdkStartTime} " +
                        "sessionId=${SessionInfo.sessionId} " +
                        "sdkState=${AppStateHolder.state}",
                false)
            sdkNow = 0L
        }
        System.currentTimeMillis()
        val sessionTimerEntry = SessionTimerEntry(
            UUID.randomUUID().toString(),
            sdkNow + SessionInfo.sessionStartTime,
            sdkNow,
            sessionDuration
        )
        batchedEvents.add(EventEntity2.create(sessionTimerEntry, sessionId))
    }

    /**
     * Wraps already-serialized JSON strings in brackets with commas between; {"x":1} and {"y":2}
     * give [{"x":1},{"y":2}], and an empty list gives [] because the trailing-comma check sees
     * only the bracket.
     */
    fun buildJsonBatch(events: List<String>): String {
        val eventList = StringBuilder("[")
        for (evt in events) {
            eventList.append(evt).append(',')
        }
        if (eventList[eventList.lastIndex] == ',') {
            eventList.deleteCharAt(eventList.lastIndex)
        }
        eventList.append(']')
        VWOLog.d("debug", "Uploader: ${eventList.length} events will be uploaded in this batch.", true)
        return eventList.toString()
    }
}
