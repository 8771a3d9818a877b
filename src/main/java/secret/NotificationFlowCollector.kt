package secret

import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.common.model.notifications.Notification
import com.oblavan.notification.viewmodels.NotificationViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Joins the notifications kept on the device to the web inbox already in the screen model. Rows
 * whose remote id is a web notification's process id are that notification's copy and are
 * skipped, as is the empty placeholder row; the rest (the stored push messages) are added, and the
 * inbox is ordered newest first. The caller's second argument (12, the notifications table) selects
 * nothing here.
 */
class NotificationFlowCollector(
    private val viewModel: NotificationViewModel,
    @Suppress("UNUSED_PARAMETER") selector: Int
) : FlowCollector<List<NotificationsDataEntity>> {

    override suspend fun emit(value: List<NotificationsDataEntity>) {
        val web = viewModel.screenDataModel.notificationData.orEmpty()
        val webIds = web.mapNotNull { it.processId }
        val stored = value.filter { !it.title.isNullOrEmpty() && it.remote_id !in webIds }.map {
            Notification(
                id = it.local_id,
                subject = it.title,
                validationDateTime = it.date_time ?: LocalDateTime.ofInstant(Instant.ofEpochMilli(it.date), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                processId = it.remote_id,
                observations = it.description,
                displayed = it.local_read,
                deeplink = it.deepLink
            )
        }
        viewModel.screenDataModel = viewModel.screenDataModel.copy(
            notificationData = (web + stored).sortedByDescending { it.validationDateTime.orEmpty() }
        )
    }
}
