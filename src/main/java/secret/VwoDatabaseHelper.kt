/*
 * Opens the VwoDatabase SQLite file at schema version 1 and builds its tables from the supplied
 * modules, in list order.
 */
package secret

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class VwoDatabaseHelper(context: Context, private val tables: List<DatabaseModule2>) :
    SQLiteOpenHelper(context, "VwoDatabase", null, 1) {

    /**
     * Foreign keys are enforced on every connection before onCreate runs, so the modules'
     * constraints already apply while tables are created.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        db?.setForeignKeyConstraintsEnabled(true)
        super.onConfigure(db)
    }

    override fun onCreate(database: SQLiteDatabase) {
        // Create all tables using provided modules
        tables.forEach { it.createTable(database) }
    }

    /**
     * Nothing is migrated here, so raising the version leaves existing tables unchanged.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Currently, this function is empty.
    }
}
