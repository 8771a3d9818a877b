/*
 * Composable that shows ChangePasswordSuggestionBottomSheet for one restore-password suggestion
 * and passes the dismiss callback through unchanged, so the caller decides what closing does.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel
import com.oblavan.home.termsandconditions.view.ChangePasswordSuggestionBottomSheet

@Composable
fun ChangePasswordSheetComposable(suggestion: TermsAndConditionsScreenDataModel.RestorePasswordSuggestion, onDismiss:
    (Any?) -> Unit) {
    ChangePasswordSuggestionBottomSheet(suggestion, onDismiss)
}
