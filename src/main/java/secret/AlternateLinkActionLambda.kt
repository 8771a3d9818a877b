/*
 * Wraps an intent callback in a no-argument action that sends AppUpdateIntent.AlternateLinkAction
 * each time it runs.
 */
package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent

class AlternateLinkActionLambda(
    private val onIntent: (AppUpdateIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent.invoke(AppUpdateIntent.AlternateLinkAction)
    }
}
