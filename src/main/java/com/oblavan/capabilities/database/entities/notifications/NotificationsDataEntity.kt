/*
 * One stored notification with its local key, server id, content and read flags.
 */
package com.oblavan.capabilities.database.entities.notifications

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A second row with the same non-null remote_id is overwritten by the DAO's REPLACE insert; SQLite
 * does not treat null remote ids as equal.
 */
@Entity(
    tableName = "NotificationsData",
    indices = [Index(value = ["remote_id"], unique = true)]
)
data class NotificationsDataEntity(
    @PrimaryKey(autoGenerate = true)
    val local_id: Int = 0,
    val remote_id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var is_push: Boolean = false,
    var date_time: String? = null,
    var local_read: Boolean = false,
    var remote_read: Boolean = false,
    var date: Long = 0L,
    var deepLink: String? = null
)
