/*
 * Renders UpdateEmailScreen by passing along the profile arguments, mutable states, callback,
 * navigation controller, view model and strings it was built with.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.UpdateEmailScreen

/**
 * The MutableState fields are shared by reference, so writes made inside the screen are seen by
 * whoever holds these states and trigger recomposition of their readers. Because arguments go by
 * position, swapping two same-typed fields, such as the Boolean states or title and email, would
 * compile yet misroute values.
 */
private class UpdateEmailScreenContent2(
    private val profileArgs: ProfileArgumentDataModel,
    private val emailInput: MutableState<String>,
    private val emailError: MutableState<Boolean>,
    private val emailVisible: MutableState<Boolean>,
    private val title: String,
    private val onEmailUpdated: (String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val isSaveEnabled: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val dialogMessage: MutableState<String>,
    private val showError: MutableState<Boolean>,
    private val shouldNavigate: MutableState<Boolean>,
    private val emailModel: UpdateEmailScreenDataModel,
    private val navController: NavController,
    private val viewModel: UpdateScreenlViewModel,
    private val email: String
) {
    @Composable
    operator fun invoke() = UpdateEmailScreen(
        profileArgs, emailInput, emailError, emailVisible, title, onEmailUpdated, isLoading,
        isSaveEnabled, showDialog, dialogMessage, showError, shouldNavigate, emailModel,
        navController, viewModel, email
    )
}
