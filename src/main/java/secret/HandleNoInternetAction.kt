/*
 * A no-argument callback that reports a lost connection as a MainIntent.
 */
package secret

import android.content.Context
import com.oblavan.baseline.ui.main.intents.MainIntent

class HandleNoInternetAction(
    private val dispatch: Function1<MainIntent, Unit>,
    private val context: Context
) : Function0<Unit> {

    /**
     * The Context captured at construction is placed inside the intent each time this is invoked.
     */
    override operator fun invoke() = dispatch(MainIntent.HandleNoInternet(context))
}
