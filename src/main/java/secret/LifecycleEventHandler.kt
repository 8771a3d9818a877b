/*
 * A lifecycle observer callback that sends a new FetchMigrationData login intent, built with the
 * stored context, every time the owner reaches ON_RESUME. Every other lifecycle event is ignored.
 */
package secret

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.oblavan.onboarding.login.intents.LoginIntent

class LifecycleEventHandler(val onEvent: (Any) -> Unit,
                            val context: Context
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
             Lifecycle.Event.ON_RESUME -> onEvent(LoginIntent.FetchMigrationData(context))
             else -> {}
        }
    }
}
