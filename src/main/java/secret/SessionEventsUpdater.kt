/*
 * Backfills a placeholder element id into tap events stored within a session time range. It loads
 * every Events row whose sessionTimestamp lies in the inclusive range and closes the cursor. It
 * then parses each row's eventJson and collects the single-tap and double-tap events that lack the
 * id key. Only after all rows are examined does it write the collected rows back, each replaced by
 * eventId with all of its columns.
 */
package secret

import android.content.ContentValues
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class SessionEventsUpdater(
    private val sessionStartTimeStamp: Long,
    private val sessionEndTimeStamp: Long
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val database =
            LocalDatabaseController.getInstance().database

        val query: String = """
                    SELECT * FROM Events WHERE sessionTimestamp >= $sessionStartTimeStamp AND sessionTimestamp <= $sessionEndTimeStamp
                """.trimIndent()

        val events = mutableListOf<EventEntity>()

        val cursor = database.rawQuery(query, null)

        while (cursor.moveToNext()) {
            val event = EventEntity.fromCursor(cursor)
            events.add(event)
        }

        cursor.close()
        val eventsToUpdate: MutableList<EventEntity> = mutableListOf()

        for (event in events) {
            // getJSONObject and getString throw when a key is missing, so one malformed row stops
            // the run before any row has been written.
            val eventJSON = JSONObject(event.eventJson)
            val eventObject = eventJSON.getJSONObject("event")

            val eventName = eventObject.getString("name")

            val props = eventObject.getJSONObject("props")

            val isSingleTap = "vwo_singleTap" == eventName
            val isDoubleTap = "vwo_doubleTap" == eventName

            // Tap events stored without an element id get -1 as a placeholder
            if ( !props.has("\$id_-12") && ( isSingleTap || isDoubleTap ) ) {
                props.put("\$id_-12", -1)
                // props is nested inside eventJSON, so serialising the outer object picks up the
                // added key.
                event.eventJson = eventJSON.toString()
                eventsToUpdate.add(event)
            }
        }

        for (event in eventsToUpdate) {
            val whereClause = "eventId = ?"
            val whereArgs = arrayOf(event.eventId.toString())

            val values = ContentValues()
            values.put("eventId", event.eventId)
            values.put("relativeTimestamp", event.relativeTimestamp)
            values.put("sessionTimestamp", event.sessionTimestamp)
            values.put("sessionId", event.sessionId)
            values.put("eventJson", event.eventJson)
            values.put("isSynced", event.isSynced)

            database.update("Events", values, whereClause, whereArgs)
        }
    }

}
