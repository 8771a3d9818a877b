/*
 * Holds the inputs for a phone-number bottom sheet and, when invoked as composable content,
 * renders one of two sheet bodies chosen by variant. Both branches receive the same eleven
 * captured values in the same order, so the input, error and focus states stay shared with whoever
 * created this object.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.popups.AddAdditionalCellPhoneBottomSheetContent
import com.oblavan.home.view.profile.popups.AddLandlineNumberBottomSheetSheetContent

class BottomSheetContentLambda2(
    private val inputState: MutableState<String>,
    private val label: String,
    private val hint: String,
    private val errorState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val focusState: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val value: String,
    private val enabled: Boolean,
    private val placeholder: String,
    private val variant: Int
) {

    @Composable
    operator fun invoke(column: ColumnScope) {
        // Only 0 selects the cell-phone sheet; any other value, such as 1 or -1, falls through to
        // the landline sheet.
        when (variant) {
            0 -> {
                AddAdditionalCellPhoneBottomSheetContent(
                    inputState, label, hint, errorState, onDismiss, focusState, onConfirm,
                    onCancel, value, enabled, placeholder
                )
            }

            else -> {
                AddLandlineNumberBottomSheetSheetContent(
                    inputState, label, hint, errorState, onDismiss, focusState, onConfirm, onCancel,
                    value, enabled, placeholder
                )
            }
        }
    }
}
