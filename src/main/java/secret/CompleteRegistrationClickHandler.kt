/*
 * Closes the complete-registration bottom sheet, then sends the OpenCompleteRegistrationLink
 * intent, logging rather than rethrowing any exception the intent callback throws.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.logger.Logger
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.viewModels.LoginViewModel

internal class CompleteRegistrationClickHandler(
    private val viewModel: LoginViewModel,
    private val onIntent: (LoginIntent) -> Unit,
) : () -> Unit {
    /**
     * Hides the complete-registration bottom sheet and opens the complete-registration link.
     */
    override fun invoke() {
        // The flag is cleared before the intent runs, so the sheet stays closed even when opening
        // the link throws.
        viewModel.showCompleteRegistrationBottomSheet.value = false
        try {
            onIntent(LoginIntent.OpenCompleteRegistrationLink)
        } catch (error: Exception) {
            Logger.e(
                "OPEN-EXTERNAL-LINK-ERROR",
                with(CommonExtensions) { error.message.getValueOrEmpty() },
            )
        }
    }
}
