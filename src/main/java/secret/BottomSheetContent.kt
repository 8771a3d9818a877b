package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheet
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum

/**
 * Holds every BottomSheet argument so the sheet is drawn later as a composable lambda.
 */
class BottomSheetContent(
    val styleId: Int,
    val title: String,
    val subtitle: String,
    val primaryText: String,
    val secondaryText: String,
    val tint: Color,
    val sheetType: BottomSheetTypeEnum,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val footerText: String,
    val onDismiss: () -> Unit,
    val changedFlagsA: Int,
    val changedFlagsB: Int,
    val sheetIndex: Int,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order here must match BottomSheet's parameter order
        // exactly.
        BottomSheet(
            styleId,
            title,
            subtitle,
            primaryText,
            secondaryText,
            tint,
            sheetType,
            onPrimaryClick,
            onSecondaryClick,
            footerText,
            onDismiss,
        )
    }
}
