/*
 * Builds a log message that reports an intent's isUpdating flag.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileIntent

class LandlineChangedLogMessage(private val intent: ProfileIntent) : () -> String {
    /**
     * The cast throws ClassCastException for any other ProfileIntent subtype.
     */
    override fun invoke() = run {
        "SendLandlineChangedSuccessfullyAnalyticsEvent() isUpdating: ${(intent as ProfileIntent.SendLandlineChangedSuccessfullyAnalyticsEvent).isUpdating}"
    }
}
