/*
 * Cold flow that, on each collection, emits the DAO's notification list once, or an empty list
 * when the DAO returns null.
 */
package secret

import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepoImpl
import kotlinx.coroutines.flow.flow

fun NotificationsDataLocalRepoImpl.fetchNotifications() = flow {
    emit(
        notificationsDao.fetchNotificationsListData() ?: emptyList()
    )
}
