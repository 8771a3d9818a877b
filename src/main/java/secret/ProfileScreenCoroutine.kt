/*
 * Profile screen start-up work. It puts the Home screen section on the analytics section stack
 * unless it is already the last entry, then asks the profile view model to fetch the screen's
 * data.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.intents.ProfileIntent

class ProfileScreenCoroutine(
    private val viewModel: MyProfileViewModel,
) {
    suspend fun run() {
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Home())
        viewModel.performAction(ProfileIntent.FetchProfileScreenData)
    }
}
