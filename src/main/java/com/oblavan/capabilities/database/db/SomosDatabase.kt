/*
 * Holds one Room database of notification rows per process, built on the first companion invoke
 * call and guarded by a lock. Each executed query and its bind arguments are passed to the logger
 * on a single background thread.
 */
package com.oblavan.capabilities.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.oblavan.capabilities.database.dao.NotificationsDataDao
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.capabilities.database.utils.Converters
import java.util.concurrent.Executors
import com.oblavan.core.logger.Logger

@Database(entities = [NotificationsDataEntity::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class)
abstract class SomosDatabase : RoomDatabase() {
    abstract fun getNotificationsDataDao(): NotificationsDataDao

    companion object {
        @Volatile
        private var instance: SomosDatabase? = null
        private val lock = Any()

        /**
         * Double-checked locking: the second null check inside the lock stops two threads that
         * both saw null from building two databases.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(lock) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Uses the application context so no shorter-lived context is kept. Because no migrations
         * are given, a version change drops and recreates the tables, and the stored notifications
         * are lost.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext, SomosDatabase::class.java,
            "Somos-Database.db"
        )
            .setQueryCallback(
                { sqlQuery, bindArgs -> Logger.d(QueryLogMessage(sqlQuery, bindArgs)) },
                Executors.newSingleThreadExecutor()
            )
            .fallbackToDestructiveMigration()
            .build()
    }

}
