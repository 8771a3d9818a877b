/*
 * Uploads stored events session by session and queues upload triggers on channel. uploadPending
 * reads distinct session ids from Events, batches each session's events with RequestBatcher, zips
 * them through a fresh ZipBuilder and runs each zip chunk in its own IO coroutine. sendEvent only
 * sends to channel and does nothing while it is null.
 */
package secret

import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ChannelHub {
    /**
     * Shared mutable settings that every uploadPending call reads. batchSize feeds both
     * RequestBatcher and ZipBuilder.
     */
    var batchSize = 20
    var maxBatchSize = 20
    var channel: Channel<ChannelEvent>? = null
    var uploadJob: Job? = null
    suspend fun uploadPending(uploadRequestType: ChannelEvent) {
        VWOLog.i(
            "uploader",
            "begin -> `${uploadRequestType}` to upload event chunks.",
            false
        )
        val eventQuery = EventQuery(LocalDatabaseController.getInstance().getDatabase())
        val sessionIds = eventQuery.runQuery("select distinct sessionId from Events").map { it.d }
        // Sessions are processed one after another: the joinAll at the end of each iteration
        // suspends until every chunk coroutine of that session has finished.
        sessionIds.forEach { sessionId ->
            val zipBuilder = ZipBuilder(batchSize, maxBatchSize)
            val zipDataByChunk = try {
                val sessionEvents =
                    eventQuery.findEventsBySession(sessionId)
                val isDefaultSession = sessionId == SessionInfo.defaultId
                val batches = RequestBatcher(batchSize, uploadRequestType, 200).group(sessionEvents)
                // Time-based uploads of the default session only send batches that are full.
                val processedBatches = if (uploadRequestType == ChannelEvent.TimeBased) {
                    batches.filter { batch ->
                        when {
                            // Example: if maxFilesPerZip were 20, a default-session batch of 12 is
                            // held back, while a batch of 20, or any batch from another session,
                            // is kept.
                            isDefaultSession && batch.size < zipBuilder.maxFilesPerZip -> false
                            else -> true
                        }
                    }
                } else {
                    batches
                }
                VWOLog.i(
                    "uploader",
                    "Uploader processDataForSession ${uploadRequestType} batchCount=${processedBatches.size}",
                    false
                )
                zipBuilder.zipBatches(processedBatches, sessionId)
            } catch (ex: Exception) {
                VWOLog.e(
                    "session",
                    ex,
                    shouldTrack = true, showLogs = true
                )
                // Any exception while reading, batching or zipping is logged, and the session then
                // yields no chunks, so the loop moves on to the next session.
                emptyList<ZipDataByChunk>()
            }
            zipDataByChunk.map { chunk ->
                CoroutineScope(Dispatchers.IO).launch {
                    // All chunk coroutines of one session run concurrently and share the same
                    // zipBuilder and eventQuery.
                    UploadChunkAction(uploadRequestType, chunk, zipBuilder, eventQuery)
                }
            }.joinAll()
        }
        VWOLog.i(
            "uploader",
            "end -> `${uploadRequestType}` session ids=$sessionIds to upload event chunks.",
            false
        )
    }


    fun sendEvent(type: ChannelEvent) {
        VWOLog.i("uploader", "Uploader sendEvent $type", false)
        CoroutineScope(Dispatchers.IO).launch {
            // The send runs in a new coroutine, so sendEvent returns at once even when the channel
            // would suspend.
            channel?.send(type)
        }
    }
}
