/*
 * Inserts a notification list through the view model and then reloads the list, with runBlocking
 * holding the current thread until each call finishes.
 */
package secret

import com.oblavan.notification.viewmodels.NotificationViewModel

import kotlinx.coroutines.runBlocking

object RunNotificationBlocksCoroutine {

    suspend fun invoke(
        list: List<Notification>,
        model: NotificationViewModel,
    ) {
        runBlocking {
                model.insertListNotification(list)
        }
        runBlocking {
                model.getListNotification()
        }
    }

}
