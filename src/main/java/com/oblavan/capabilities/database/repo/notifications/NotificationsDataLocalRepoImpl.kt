/*
 * Implements the notifications repository over the notifications DAO, building each Flow lazily so
 * its DAO calls run only on collection and on the IO dispatcher. When a write method gets null, it
 * stores a placeholder row with local_id 1 and empty text. insertEmptyNotificationsDataIfRequired
 * seeds that same row only while the table is empty and then reads it back by id 1.
 */
package com.oblavan.capabilities.database.repo.notifications

import com.oblavan.capabilities.database.dao.NotificationsDataDao
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationsDataLocalRepoImpl @Inject constructor(internal val notificationsDao: NotificationsDataDao
) :  NotificationsDataLocalRepo {

    /**
     * Placeholder keyed at 1; the null fallbacks and insertEmptyNotificationsDataIfRequired rely
     * on this id to read the row back.
     */
    internal fun getEmptyNotificationsData() = NotificationsDataEntity(
        local_id = 1,
        title = "",
        description = ""
    )

    /**
     * A null list from the DAO becomes an empty list, so each collection emits exactly one list.
     */
    override fun fetchNotificationsDataFromLocalDB(): Flow<List<NotificationsDataEntity>> =
        flow { emit(notificationsDao.fetchNotificationsListData().orEmpty()) }.flowOn(Dispatchers.IO)

    override fun fetchNotificationsNameFromLocalDB(): Flow<String> =
        flow { emit(notificationsDao.fetchNotificationsTitles().orEmpty()) }.flowOn(Dispatchers.IO)

    /**
     * The count query runs only when the Flow is collected; a null count is reported as 0.
     */
    override suspend fun getUnreadNotificationCount(
        processIds: List<Int>
    ): Flow<Int> =
        flow { emit(notificationsDao.countMatchingRemoteIds(processIds) ?: 0) }.flowOn(Dispatchers.IO)

    /**
     * Builds the same placeholder fields as getEmptyNotificationsData when given null, and runs on
     * the caller's dispatcher instead of IO.
     */
    override suspend fun saveNotificationsDataToLocalDB(notificationsData: NotificationsDataEntity?) {
        notificationsDao.insertNotificationsData(
            notificationsData ?: NotificationsDataEntity(
                local_id= 1,
                title= "",
                description= ""
            )
        )
    }

    /**
     * Emits nothing if the row cannot be read back after the insert.
     */
    override fun insertAndReturnNotificationsData(notificationsData: NotificationsDataEntity?): Flow<NotificationsDataEntity> = flow {
        notificationsDao.insertNotificationsData(
            notificationsData ?: getEmptyNotificationsData()
        )

        if (notificationsData?.local_id == 0) {
            // A zero id lets Room generate the key, so the newest row carries the highest id
            notificationsDao.fetchNotificationsListData().orEmpty().maxByOrNull { it.local_id }?.let { emit(it) }
        } else {
            // A null argument was stored as the placeholder, so the read falls back to id 1; input
            // local_id 7 reads back row 7.
            notificationsDao.fetchNotificationsData(notificationsData?.local_id ?: 1)?.let { emit(it) }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Example: on an empty table, row 1 is inserted and emitted; if the table already has rows but
     * none with id 1, nothing is inserted and the Flow completes without emitting.
     */
    override fun insertEmptyNotificationsDataIfRequired(): Flow<NotificationsDataEntity> = flow {
        val emptyNotificationsData = getEmptyNotificationsData()
        // The placeholder row is only needed while the table is still empty
        if (notificationsDao.fetchNotificationsListData().isNullOrEmpty()) {
            notificationsDao.insertNotificationsData(emptyNotificationsData)
        }
        notificationsDao.fetchNotificationsData(emptyNotificationsData.local_id)?.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    override suspend fun deleteNotificationsDataFromLocalDB(localID: Int) {
        notificationsDao.deleteNotificationsData(localID)
    }

}
