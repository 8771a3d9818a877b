/*
 * Stores notification data, then emits the DAO's fresh read to the collector.
 */
package secret

import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepoImpl

import kotlinx.coroutines.flow.FlowCollector

private suspend fun NotificationsInsertFlow(context: NotificationsDataLocalRepoImpl, collector: FlowCollector<NotificationsDataEntity?>, entity: NotificationsDataEntity?) {
    // A null input and a null read both become default entities, so null is never emitted.
    context.notificationsDao.insertNotificationsData(entity ?: NotificationsDataEntity())
    collector.emit(context.notificationsDao.fetchNotificationsData() ?: NotificationsDataEntity())
}
