/*
 * Reads rows from the Events table, converting each one with EventEntity2.fromCursor into a list
 * sorted by relativeTimestamp.
 */
package secret

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EventQuery(val database: SQLiteDatabase) {
    fun findEventsBySession(sessionId: Long): List<EventEntity2> {
        var rv = ""
        // A sessionId of 0 adds no filter, so events from every session are returned.
        if (sessionId != 0L) {
            rv = "where sessionId='${sessionId}'"
        }
        val allEvents =
            runQuery("select * from Events $rv order by relativeTimestamp")
        return allEvents
    }

    fun runQuery(query: String): List<EventEntity2> {
        val list = arrayListOf<EventEntity2>()
        // The loop reads the whole cursor into the list before closing it.
        val cursor = database.rawQuery(query, null)
        while (cursor.moveToNext()) {
            list.add(EventEntity2.Companion.fromCursor(cursor))
        }
        cursor.close()
        return list
    }
}
