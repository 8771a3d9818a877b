/*
 * Cold flow that emits the stored notifications record once per collection. When no record is
 * stored, it inserts a fresh empty record and emits that instead.
 */
package secret

import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationsFetchFlow2 (private val repository: NotificationsDataLocalRepoImpl) {
    fun fetch(): Flow<NotificationsDataEntity> = flow {
            // Built before the lookup on every collection, even when an existing record leaves it
            // unused.
            val newEntity = repository.getEmptyNotificationsData()
            val notificationsData: NotificationsDataEntity =
                repository.notificationsDao.fetchNotificationsData() ?: run {
                    repository.notificationsDao.insertNotificationsData(
                        newEntity
                    )
                    newEntity
                }
           emit(notificationsData)
    }
}
