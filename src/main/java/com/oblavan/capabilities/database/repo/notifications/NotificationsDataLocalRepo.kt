/*
 * Declares the local-storage contract for notification rows: reads come back as Flows, deletes and
 * plain saves suspend, and the two insert methods return a Flow carrying the row as stored, so
 * callers see the persisted result rather than their input.
 */
package com.oblavan.capabilities.database.repo.notifications

import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import kotlinx.coroutines.flow.Flow

interface NotificationsDataLocalRepo {
    fun fetchNotificationsDataFromLocalDB():Flow<List<NotificationsDataEntity>>
    fun fetchNotificationsNameFromLocalDB():Flow<String>
    suspend fun saveNotificationsDataToLocalDB(notificationsData: NotificationsDataEntity?)
    fun insertAndReturnNotificationsData(notificationsData: NotificationsDataEntity?):Flow<NotificationsDataEntity>
    fun insertEmptyNotificationsDataIfRequired():Flow<NotificationsDataEntity>
    suspend fun deleteNotificationsDataFromLocalDB(localID:Int)
    suspend fun getUnreadNotificationCount(processIds: List<Int>): Flow<Int>
}
