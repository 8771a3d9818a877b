/*
 * On each call, passes a new ClearSession intent holding the stored context to the onSession
 * callback.
 */
package secret

import android.content.Context
import com.oblavan.baseline.ui.main.intents.MainIntent

class ClearSessionAction(
    private val onSession: (MainIntent.ClearSession) -> Unit,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        onSession(MainIntent.ClearSession(context))
    }
}
