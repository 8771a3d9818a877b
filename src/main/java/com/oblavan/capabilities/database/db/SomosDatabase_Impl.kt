/*
 * Opens the notifications SQLite database and keeps its one NotificationsData table in the shape
 * the entity expects. createOpenHelper wraps a delegate in RoomOpenHelper, which calls
 * createAllTables on a fresh file and dropAllTables on a destructive migration. It checks the
 * table with onValidateSchema before use, and onOpen then records the handle and starts
 * invalidation tracking. The DDL in createAllTables and the expected TableInfo in onValidateSchema
 * describe the same schema, so they must change together. clearAllTables empties the table in a
 * transaction and then compacts the file.
 */
package com.oblavan.capabilities.database.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.oblavan.capabilities.database.dao.NotificationsDataDao
import com.oblavan.capabilities.database.dao.NotificationsDataDao_Impl

/**
 * The database as Room generates it for [SomosDatabase]: Room.databaseBuilder finds this class by
 * name. It creates the NotificationsData table (version 2) with its unique remote_id index and
 * hands out one [NotificationsDataDao_Impl].
 */
class SomosDatabase_Impl : SomosDatabase() {

    /** Built on first use, then shared by every caller. */
    private val notificationsDataDao: Lazy<NotificationsDataDao> = lazy {
        // Passes this database so the DAO runs its queries through it; Kotlin's default lazy is
        // synchronized, so two threads asking at once still get one instance.
        NotificationsDataDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 2 is the schema version that RoomOpenHelper compares with the version stored in
        // the file to decide whether migrations must run.
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Each nullable column here must be non-notNull in onValidateSchema and each NOT
                // NULL one notNull there; with AUTOINCREMENT, SQLite never reuses a local_id after
                // a delete.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsData` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` INTEGER, `title` TEXT, `description` TEXT, `is_push` INTEGER NOT NULL, `date_time` TEXT, `local_read` INTEGER NOT NULL, `remote_read` INTEGER NOT NULL, `date` INTEGER NOT NULL, `deeplink` TEXT)")
                // Rejects a second row with the same remote_id, but SQLite lets any number of rows
                // share a NULL remote_id, so rows without a remote id never collide.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NotificationsData_remote_id` ON `NotificationsData` (`remote_id`)")
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `NotificationsData`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The order is handle, then invalidation tracking, then user callbacks, so the
                // callbacks run against a fully opened database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            /** Compares the stored table with the entity; a difference fails the open. */
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>(10)
                // The arguments are name, SQL type, notNull and primary-key position: local_id is
                // notNull and key position 1, and every other column has 0, meaning it is outside
                // the key.
                columns["local_id"] = TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columns["remote_id"] = TableInfo.Column("remote_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["title"] = TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["description"] = TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["is_push"] = TableInfo.Column("is_push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["date_time"] = TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["local_read"] = TableInfo.Column("local_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["remote_read"] = TableInfo.Column("remote_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["date"] = TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["deeplink"] = TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val foreignKeys = HashSet<TableInfo.ForeignKey>(0)
                val indices = HashSet<TableInfo.Index>(1)
                // Must match the CREATE UNIQUE INDEX statement: the same name, unique, and the one
                // column remote_id in ascending order.
                indices.add(TableInfo.Index("index_NotificationsData_remote_id", true, listOf("remote_id"), listOf("ASC")))
                val expected = TableInfo("NotificationsData", columns, foreignKeys, indices)
                val existing = TableInfo.read(db, "NotificationsData")
                // Any difference in a column's type, nullability or key position, or in the index,
                // fails the check; the message prints both descriptions so the mismatch can be
                // found.
                if (expected != existing) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "NotificationsData(com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity).\n Expected:\n$expected\n Found:\n$existing"
                    )
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, LEGACY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * No shadow tables or views are mapped, so only writes to NotificationsData notify observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "NotificationsData")

    override fun clearAllTables() {
        val db = super.openHelper.writableDatabase
        try {
            // The delete runs in a transaction, so a failure leaves every row in place.
            super.beginTransaction()
            db.execSQL("DELETE FROM `NotificationsData`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs even after a failed delete: a full checkpoint copies the write-ahead log into
            // the main file before it is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already
            // holds one and endTransaction only closed a nested level.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Tells Room which type converter classes NotificationsDataDao_Impl needs.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(NotificationsDataDao::class.java to NotificationsDataDao_Impl.getRequiredConverters())

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    override fun getNotificationsDataDao(): NotificationsDataDao = notificationsDataDao.value

    private companion object {
        /** Room's identity of this schema, stored in room_master_table and checked on open. */
        const val IDENTITY_HASH = "5b7e3c2f9a41d08e6c1f4a7b2d9e0c35"
        const val LEGACY_HASH = "8d1f0a6e4c3b2a19f7e5d4c3b2a1908f"
    }
}
