/*
 * A no-argument callable that, when invoked, sends the navigate-to-URL intent to its handler.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateEmailIntent

class NavigateToUrlAction2(
    private val onIntent: (UpdateEmailIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(UpdateEmailIntent.NavigateToURL)
    }
}
