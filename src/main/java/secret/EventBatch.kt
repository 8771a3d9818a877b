/*
 * Holds event entries with an optional zip file path and a start and end time.
 */
package secret

data class EventBatch(
    val databaseEntries: ArrayList<EventItem>,
    val zipPath: String?,
    val startTime: Long,
    val endTime: Long
)
