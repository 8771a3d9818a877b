package secret

import androidx.compose.runtime.Composable

import com.oblavan.bonus.view.element.ConditionsDropdown
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.InformativePopupBottomSheet

// Mode 0 shows the conditions dropdown, any other mode the informative popup bottom sheet.
class BottomSheetContentLambda private constructor(
    private val mode: Int,
    val informativePopUpHeader: String,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
) : @Composable () -> Unit {

    /**
     * The header-first argument order selects mode 0. Argument order is the only thing that tells
     * the two overloads apart.
     */
    constructor(informativePopUpHeader: String, primaryAction: () -> Unit, secondaryAction: () -> Unit) :
        this(0, informativePopUpHeader, primaryAction, secondaryAction)

    /**
     * The actions-first argument order selects mode 1. This matches the parameter order of
     * InformativePopupBottomSheet.
     */
    constructor(primaryAction: () -> Unit, secondaryAction: () -> Unit, informativePopUpHeader: String) :
        this(1, informativePopUpHeader, primaryAction, secondaryAction)

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> ConditionsDropdown(informativePopUpHeader, primaryAction, secondaryAction)
            else -> InformativePopupBottomSheet(primaryAction, secondaryAction, informativePopUpHeader)
        }
    }
}
