/*
 * Holds every input of an add-phone-number bottom sheet and, when invoked from composition,
 * renders one of four sheet composables chosen by variant. Both constructors assign the same
 * twelve fields and differ only in parameter order, and each field reaches the chosen composable
 * unchanged. The three MutableState fields keep the caller's own state objects, so the caller and
 * the sheet read the same visibility, text and error values.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.popups.AddAdditionalCellPhoneBottomSheet
import com.oblavan.home.view.profile.popups.AddAdditionalCellPhoneBottomSheetContent
import com.oblavan.home.view.profile.popups.AddLandlineNumberBottomSheet
import com.oblavan.home.view.profile.popups.AddLandlineNumberBottomSheetSheetContent

/**
 * All fields are val, so changing any input needs a new instance.
 */
class BottomSheetComposeLambda {
    // 0 and 1 show the cell phone sheet and its content, 2 and above the landline ones
    val variant: Int
    val visibilityState: MutableState<Boolean>
    val title: String
    val message: String
    val textFieldValue: MutableState<String>
    val onSaveClick: () -> Unit
    val errorMessage: MutableState<String?>
    val onCancelClick: () -> Unit
    val onDismissRequest: () -> Unit
    val placeholder: String
    val isEnabled: Boolean
    val buttonText: String

    /**
     * Parameter order mirrors the argument order of the two *Content composables. The three
     * callbacks share one type, and title, message, placeholder and buttonText share another, so
     * swapped positional arguments still compile; named arguments avoid that.
     */
    constructor(
        visibilityState: MutableState<Boolean>,
        title: String,
        message: String,
        textFieldValue: MutableState<String>,
        onSaveClick: () -> Unit,
        errorMessage: MutableState<String?>,
        onCancelClick: () -> Unit,
        onDismissRequest: () -> Unit,
        placeholder: String,
        isEnabled: Boolean,
        buttonText: String,
        variant: Int
    ) {
        this.variant = variant
        this.visibilityState = visibilityState
        this.title = title
        this.message = message
        this.textFieldValue = textFieldValue
        this.onSaveClick = onSaveClick
        this.errorMessage = errorMessage
        this.onCancelClick = onCancelClick
        this.onDismissRequest = onDismissRequest
        this.placeholder = placeholder
        this.isEnabled = isEnabled
        this.buttonText = buttonText
    }

    /**
     * Parameter order mirrors the argument order of the two full-sheet composables, and this order
     * alone tells the two overloads apart.
     */
    constructor(
        title: String,
        onSaveClick: () -> Unit,
        onCancelClick: () -> Unit,
        visibilityState: MutableState<Boolean>,
        message: String,
        onDismissRequest: () -> Unit,
        textFieldValue: MutableState<String>,
        errorMessage: MutableState<String?>,
        placeholder: String,
        isEnabled: Boolean,
        buttonText: String,
        variant: Int
    ) {
        this.variant = variant
        this.title = title
        this.onSaveClick = onSaveClick
        this.onCancelClick = onCancelClick
        this.visibilityState = visibilityState
        this.message = message
        this.onDismissRequest = onDismissRequest
        this.textFieldValue = textFieldValue
        this.errorMessage = errorMessage
        this.placeholder = placeholder
        this.isEnabled = isEnabled
        this.buttonText = buttonText
    }

    /**
     * Must run inside composition. Because variant is fixed at construction, every call renders
     * the same composable.
     */
    @Composable
    operator fun invoke() {
        // Example: variant 1 renders the cell phone content and 2 renders the landline sheet,
        // while 7 or -1 fall to else and render the landline content.
        when (variant) {
            // The full-sheet calls take their arguments in the second constructor's order, and the
            // content calls in the first constructor's order.
            0 -> AddAdditionalCellPhoneBottomSheet(
                title,
                onSaveClick,
                onCancelClick,
                visibilityState,
                message,
                onDismissRequest,
                textFieldValue,
                errorMessage,
                placeholder,
                isEnabled,
                buttonText
            )
            1 -> AddAdditionalCellPhoneBottomSheetContent(
                visibilityState,
                title,
                message,
                textFieldValue,
                onSaveClick,
                errorMessage,
                onCancelClick,
                onDismissRequest,
                placeholder,
                isEnabled,
                buttonText
            )
            2 -> AddLandlineNumberBottomSheet(
                title,
                onSaveClick,
                onCancelClick,
                visibilityState,
                message,
                onDismissRequest,
                textFieldValue,
                errorMessage,
                placeholder,
                isEnabled,
                buttonText
            )
            else -> AddLandlineNumberBottomSheetSheetContent(
                visibilityState,
                title,
                message,
                textFieldValue,
                onSaveClick,
                errorMessage,
                onCancelClick,
                onDismissRequest,
                placeholder,
                isEnabled,
                buttonText
            )
        }
    }
}
