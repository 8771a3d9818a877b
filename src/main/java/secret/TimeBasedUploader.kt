package secret

import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeBasedUploader(
    private val intervalMs: Long
) {
    private val handler = EventUploader
    private var uploadJob: Job? = null

    fun start() {

        // Each start launches a new loop and keeps only the latest job, so stop cancels only the
        // most recent one.
        uploadJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // The delay comes first, so with an interval of 60000 ms the first event is sent
                // one full minute after start.
                delay(intervalMs)
                handler.sendEvent(UploadType.TimeBased)
            }
        }

        VWOLog.d("debug", "start -> `TimeBasedUploader` thread. | { Thread ID: ${uploadJob?.hashCode()} }", false)
    }

    fun stop() {
        VWOLog.d("debug", "stopping -> `TimeBasedUploader` thread. | { Thread ID: ${uploadJob?.hashCode()} }", false)

        uploadJob?.cancel()
    }

}
