/*
 * Column-scoped composable content that shows the change-password suggestion bottom sheet.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel
import com.oblavan.home.termsandconditions.view.ChangePasswordSuggestionBottomSheet

/**
 * Because it implements a ColumnScope extension composable, it can be passed wherever
 * column-scoped content is expected. Only the restorePasswordSuggestion part of the screen data
 * reaches the sheet, and onAction is forwarded unchanged.
 */
class ChangePasswordSuggestionSheetContent(
    private val screenData: TermsAndConditionsScreenDataModel,
    private val onAction: (TermsAndConditionsAction) -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        ChangePasswordSuggestionBottomSheet(
            data = screenData.restorePasswordSuggestion,
            onAction = onAction
        )
    }
}
