/*
 * Dismiss handler that hides the dialog first and then emits an analytics intent. The intent's
 * flag is whether the argument's telefono is non-empty, so an empty telefono sends false and "123"
 * sends true.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class LandlineChangedLambda(
    val showDialog: MutableState<Boolean>,
    val emitIntent: Function1<ProfileIntent.SendLandlineChangedSuccessfullyAnalyticsEvent, Unit>,
    val arguments: ProfileArgumentDataModel,
) : Function0<Unit> {
    public override fun invoke() {
        showDialog.value = false
        emitIntent(
            ProfileIntent.SendLandlineChangedSuccessfullyAnalyticsEvent(
                arguments.telefono.length > 0,
            ),
        )
    }
}
