/*
 * Stores each given notification as a local database entity, one insert per item, in list order.
 * Each insert returns a flow that is collected and discarded, so the loop suspends until that flow
 * completes before the next insert starts.
 */
package secret

import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.notifications.Notification
import com.oblavan.notification.viewmodels.NotificationViewModel

suspend fun NotificationViewModel.insertNotificationsLambda(localNotifications: List<Notification>) {
        for (notification in localNotifications) {
            // Entity fields are positional: id 0, process id, subject, observations, a false flag,
            // validation time, a true flag, then the displayed value.
            notificationsDataLocalRepo
                .insertAndReturnNotificationsData(
                    NotificationsDataEntity(
                        0,
                        notification.processId,
                        notification.subject,
                        notification.observations,
                        false,
                        notification.validationDateTime,
                        true,
                        with(CommonExtensions) { notification.displayed.getValueOrTrue() }
                    )
                ).collect { }
        }
    }
