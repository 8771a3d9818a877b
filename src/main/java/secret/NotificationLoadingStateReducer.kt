/*
 * Reducer that copies a notification view state, puts InitialLoading(true) into its first copy
 * parameter and keeps the other fields.
 */
package secret

import com.oblavan.notification.intents.NotificationViewState
import com.oblavan.notification.intents.NotificationViewStates

internal object NotificationLoadingStateReducer : (NotificationViewState) -> NotificationViewState {
    override fun invoke(state: NotificationViewState) = state.copy(
        NotificationViewStates.InitialLoading(true)
    )
}
