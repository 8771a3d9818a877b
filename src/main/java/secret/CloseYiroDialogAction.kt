/*
 * Wraps an intent callback as a no-argument action that sends ClosePayWithYiroDialog.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class CloseYiroDialogAction(
    private val callback: (HomeIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback(HomeIntent.ClosePayWithYiroDialog)
    }
}
