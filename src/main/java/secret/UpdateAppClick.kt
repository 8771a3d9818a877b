/*
 * A click callback that sends the UpdateApplication intent to the given handler.
 */
package secret

import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent

class UpdateAppClick(private val onIntent: (AppUpdateIntent) -> Unit) : () -> Unit {
   override fun invoke() {
      onIntent(AppUpdateIntent.UpdateApplication)
   }
}
