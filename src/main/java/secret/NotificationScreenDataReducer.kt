package secret

import com.oblavan.notification.intents.NotificationViewState
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.models.NotificationScreenDataModel

/**
 * Replaces the held state with LoadedData wrapping the given screen model.
 */
internal class NotificationScreenDataReducer(
    private val dataModel: NotificationScreenDataModel
) : (NotificationViewState) -> NotificationViewState {
    override fun invoke(state: NotificationViewState) = state.copy(
        NotificationViewStates.LoadedData(dataModel)
    )
}
