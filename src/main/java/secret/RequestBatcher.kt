/*
 * Splits a list of events into batches keyed on their screenshot file names. The counters and the
 * last name seen persist across calls, so batching carries on from one call to the next. group
 * walks the events, drops or releases the current screenshot, and asks shouldStartNewGroup whether
 * each kept event opens a new batch.
 */
package secret

class RequestBatcher(
    private val maxBatchSize: Int,
    private val uploadRequestType: AppLifecycleEvent,
    private val maxBlankRepeats: Int
) {
    private var groupCount = 0
    private var blankCount = 0
    private var lastValue: String = ""

    fun group(list: List<EventEntity2>): List<List<EventEntity2>> {
        if (list.isEmpty()) return arrayListOf()
        // Skips the current screenshot unless uploading after the app went to the background
        var currentGroup = mutableListOf<EventEntity2>()
        val result = mutableListOf(currentGroup)

        for (event in list) {
            val value = event.screenshotFileName.orEmpty()
            if (uploadRequestType == AppLifecycleEvent.AppBackgrounded) {
                if (value== ScreenCaptureManager.currentScreenshot?.fileName){
                    ScreenCaptureManager.currentScreenshot = null
                }
            } else if (value.isNotEmpty() && value == ScreenCaptureManager.currentScreenshot?.fileName) {
                continue // skip screenshot if already seen (except for background upload)
            }

            // shouldStartNewGroup runs before the emptiness check, so the counters advance even
            // for the first event. For example, with maxBatchSize 2, the names a, b, c give the
            // batches [a, b] and [c].
            if (shouldStartNewGroup(value) && currentGroup.isNotEmpty()) {
                currentGroup = mutableListOf()
                result.add(currentGroup)
            }
            currentGroup.add(event)
            lastValue = value
        }
        return result
    }

    fun shouldStartNewGroup(value: String): Boolean {
        return if (value == lastValue) {
            if (value.isBlank()) {
                // A run of blank names splits once it exceeds maxBlankRepeats, and the new batch
                // starts with both counts at 1.
                if (++blankCount > maxBlankRepeats) {
                    groupCount = 1
                    blankCount = 1
                    return true
                }
                false
            } else {
                return false
            }
        } else if (groupCount < maxBatchSize) {
            groupCount++
            blankCount = 0
            false
        } else {
            groupCount = 1
            blankCount = 0
            true
        }
    }

}
