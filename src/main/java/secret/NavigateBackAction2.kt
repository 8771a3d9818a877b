/*
 * A no-argument action that sends the update-email back-navigation intent to the callback.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateEmailIntent

class NavigateBackAction2(private val onIntent: (UpdateEmailIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(UpdateEmailIntent.NavigateToPreviousScreen)
    }
}
