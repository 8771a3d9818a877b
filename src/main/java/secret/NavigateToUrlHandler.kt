/*
 * A no-argument callback that sends UpdateEmailIntent.NavigateToURL to onIntent on each call.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateEmailIntent

class NavigateToUrlHandler(
    private val onIntent: (UpdateEmailIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent.invoke(UpdateEmailIntent.NavigateToURL)
    }
}
