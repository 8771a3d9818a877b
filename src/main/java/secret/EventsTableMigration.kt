/*
 * Creates the Events table only through the raw SQLiteDatabase entry point, because the
 * DatabaseHandle variant does nothing.
 */
package secret

import android.database.sqlite.SQLiteDatabase

internal class EventsTableMigration : DatabaseModule2 {
    override fun createTablesOn(db: DatabaseHandle) = Unit

    override fun createTables(db: SQLiteDatabase) {
        // The if-not-exists clause makes repeated calls harmless. eventId must be unique, and the
        // CHECK limits isSynced to 0 or 1.
        db.execSQL("""
            create table if not exists Events (
                eventId TEXT PRIMARY KEY,
                relativeTimestamp INTEGER NOT NULL,
                sessionTimestamp INTEGER NOT NULL,
                sessionId TEXT,
                ssName TEXT,
                eventJson TEXT NOT NULL,
                isSynced BOOLEAN NOT NULL CHECK (isSynced IN (0, 1))
            );
        """.trimIndent())
    }
}
