/*
 * Room queries for the NotificationsData table. Rows are written by an insert that replaces on
 * conflict, read or deleted by local id, looked up by remote id, and counted against a list of
 * remote ids.
 */
package com.oblavan.capabilities.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity

@Dao
abstract class NotificationsDataDao {
    /**
     * REPLACE deletes any row that clashes on local_id or on the unique remote_id, then inserts
     * the new row in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertNotificationsData(notificationEntity: NotificationsDataEntity)

    /**
     * With no argument this reads local id 1, and it returns null when that row is absent.
     */
    @Query("SELECT * FROM NotificationsData WHERE local_id = :id")
    internal abstract suspend fun fetchNotificationsData(id: Int = 1): NotificationsDataEntity?

    @Query("SELECT title FROM NotificationsData")
    internal abstract suspend fun fetchNotificationsTitles(): String?

    @Query("DELETE FROM NotificationsData WHERE local_id = :id")
    abstract suspend fun deleteNotificationsData(id: Int = 1)

    @Query("SELECT * FROM NotificationsData")
    internal abstract suspend fun fetchNotificationsListData(): List<NotificationsDataEntity>?

    @Query("SELECT * FROM NotificationsData WHERE remote_id = :remoteId LIMIT 1")
    internal abstract suspend fun fetchNotificationByRemoteId(remoteId: Int): NotificationsDataEntity?

    @Query("SELECT COUNT(*) FROM NotificationsData WHERE remote_id IN (:processIds)")
    internal abstract suspend fun countMatchingRemoteIds(processIds: List<Int>): Int?

}
