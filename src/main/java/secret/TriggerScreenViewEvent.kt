/*
 * Coroutine body that calls triggerScreenViewEvent on the captured view model and ignores the
 * scope it is given.
 */
package secret

import com.oblavan.notification.viewmodels.NotificationViewModel
import kotlinx.coroutines.CoroutineScope

// Calls triggerScreenViewEvent() on the captured NotificationViewModel.
class TriggerScreenViewEvent(val self: NotificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { self.triggerScreenViewEvent() }
}
