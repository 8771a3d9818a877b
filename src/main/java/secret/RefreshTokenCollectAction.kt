package secret

import com.oblavan.baseline.ui.MainActivity

/**
 * Ends the session when the access token could not be refreshed: the main view model clears the
 * session and shows the expiry message.
 */
class RefreshTokenCollectAction(private val activity: MainActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(failed: Boolean) {
        if (failed) {
            activity.mainViewModel.sessionTimeOut()
        }
    }
}
