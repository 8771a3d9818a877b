/*
 * Turns a Firebase push message's data map into a notification entity and stores it in the local
 * database through the service's repository.
 */
package secret

import com.google.firebase.messaging.RemoteMessage
import com.oblavan.baseline.services.InsiderFirebaseMessagingService
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import com.oblavan.core.logger.Logger
import java.util.Date
import kotlin.random.Random

suspend fun InsiderFirebaseMessagingService.saveNotification(
    remoteMessageData: RemoteMessage
) {
    try {
        val data = remoteMessageData.getData()

        // Each key that is missing from the data map becomes an empty string. The entity is stored
        // as already read and stamped with the current epoch milliseconds. remote_id is random in
        // [1000000000, Int.MAX_VALUE), because the upper bound of nextInt is exclusive.
        val atom: NotificationsDataEntity = NotificationsDataEntity(
            remote_id = Random.nextInt(1000000000, Integer.MAX_VALUE),
            title = if (data.containsKey("title")) data.get("title").toString() else "",
            description = if (data.containsKey("message")) data.get("message").toString()
            else "",
            local_read = true,
            date = Date().getTime(),
            deepLink = if (data.containsKey(
                    "ins_dl_internal"
                )
            ) data.get(
                "ins_dl_internal"
            )
                .toString()
            else ""
        )
        notificationsDataLocalRepo.saveNotificationsDataToLocalDB(atom)
    } catch (ex: Exception) {
        // Any exception from building or saving is only logged, so the caller sees a normal return
        // with nothing stored.
        Logger.d("Insider",
            "Error while saving notification data into database: " +
            ex.message
        )
    }
}
