/*
 * Emits into a flow how many stored notifications match the given remote ids.
 */
package secret

import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepoImpl
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Int>.CountMatchingRemoteIdsCollector(
    repository: NotificationsDataLocalRepoImpl,
    remoteIds: List<Int>
) {
    // A null count from the DAO is emitted as 0.
    emit(repository.notificationsDao.countMatchingRemoteIds(remoteIds) ?: 0)
}
