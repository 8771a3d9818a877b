/*
 * Both public overloads take the same three arguments in different orders, and that order alone
 * decides which mode the private builder receives, so reordering arguments at a call site changes
 * which content is shown.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.bonus.view.element.ConditionsDropdown
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.InformativePopupBottomSheet

// Mode 0 shows the conditions dropdown, any other mode the informative popup bottom sheet.
private fun BottomSheetContentLambda(
    mode: Int,
    informativePopUpHeader: String,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
): @Composable () -> Unit = {
    when (mode) {
        0 -> ConditionsDropdown(informativePopUpHeader, primaryAction, secondaryAction)
        else -> InformativePopupBottomSheet(primaryAction, secondaryAction, informativePopUpHeader)
    }
}

/**
 * Header first selects mode 0.
 */
fun BottomSheetContentLambda(informativePopUpHeader: String, primaryAction: () -> Unit, secondaryAction: () -> Unit): @Composable () -> Unit =
    BottomSheetContentLambda(0, informativePopUpHeader, primaryAction, secondaryAction)

/**
 * Header last selects mode 1, and the builder treats every non-zero mode alike.
 */
fun BottomSheetContentLambda(primaryAction: () -> Unit, secondaryAction: () -> Unit, informativePopUpHeader: String): @Composable () -> Unit =
    BottomSheetContentLambda(1, informativePopUpHeader, primaryAction, secondaryAction)
