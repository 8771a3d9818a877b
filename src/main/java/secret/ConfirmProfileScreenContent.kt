/*
 * Chooses one confirmation screen from screenType and passes it the same model, action callback,
 * nav controller and optional user input.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.ConfirmEmailScreen
import com.oblavan.home.view.profile.view.ConfirmPhoneScreen

/** Shows the phone confirmation screen for [screenType] 0, else the e-mail confirmation screen. */
class ConfirmProfileScreenContent(
    private val model: ProfileArgumentDataModel,
    private val onAction: (ProfileAction) -> Unit,
    private val navController: NavController,
    private val userInput: String?,
    private val screenType: Int,
) {
  @Composable
  operator fun invoke() {
    // Any value other than 0, including negative values, shows the e-mail screen.
    when (screenType) {
      0 -> ConfirmPhoneScreen(model, onAction, navController, userInput)
      else -> ConfirmEmailScreen(model, onAction, navController, userInput)
    }
  }
}
