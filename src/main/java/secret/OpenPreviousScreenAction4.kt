/*
 * Handles a back press on the agile form by reading the view state when the action fires, so state
 * changes made after the action is built are still seen. Closing the terms is sent as an intent to
 * viewModel, while leaving goes through handleNavigation with the nav controller and result
 * launcher.
 */
package secret

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.agileform.intent.AgileFormNavEffect
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.agileform.navigation.handleNavigation
import com.oblavan.payment.agileform.navigation.userAction
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.agile.AgileFormData

// Closes the terms and conditions when they are shown, otherwise goes back to the previous screen
class OpenPreviousScreenAction4(
    val viewState: State<AgileFormViewModel>,
    val viewModel: AgileFormViewModel,
    val navController: NavController,
    val launcher: ManagedActivityResultLauncher<Any, Any>
) : () -> Unit {
    override fun invoke() {
        val state: AgileFormViewStates = viewState.value.state
        // Any state other than LoadedData leaves data null, so back goes to the previous screen
        // instead of closing the terms.
        val value: AgileFormViewStates.LoadedData?
        if (state is AgileFormViewStates.LoadedData) {
            value = state
        } else {
            value = null
        }
        val data: AgileFormData? = value?.data
        if (data != null && data.showTermsConditions) {
            userAction(viewModel, AgileFormIntent.CloseTermsCondition)
        } else {
            val screen = AgileFormNavEffect.OpenPreviousScreen
            handleNavigation(navController, launcher, screen)
        }
    }
}
