/*
 * Wraps a BottomSheet call in a composable lambda, so the sheet is shown only when the returned
 * lambda is invoked during composition.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheet
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum

/**
 * The arguments are forwarded to BottomSheet by position in the declared order, so reordering
 * parameters on either side would silently shift the values.
 */
fun BottomSheetContent(
    styleId: Int,
    title: String,
    subtitle: String,
    primaryText: String,
    secondaryText: String,
    tint: Color,
    sheetType: BottomSheetTypeEnum,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    footerText: String,
    onDismiss: () -> Unit,
    changedFlagsA: Int,
    changedFlagsB: Int,
    sheetIndex: Int,
): @Composable (() -> Unit) = {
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
