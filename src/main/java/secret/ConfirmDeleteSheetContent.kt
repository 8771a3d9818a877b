/*
 * Composable holder whose invoke renders one of two delete prompts, passing the same title,
 * message and both callbacks to either.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.capabilities.presentation.reusableComponents.ConfirmDeleteBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.DeleteOptionList

/**
 * Recomposes either [ConfirmDeleteBottomSheet] or [DeleteOptionList],
 * chosen by [variant].
 */
class ConfirmDeleteSheetContent(
    private val title: String,
    private val message: String,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val changedFlags: Int,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Only variant 0 shows ConfirmDeleteBottomSheet; every other value, negatives included,
        // falls through to DeleteOptionList.
        when (variant) {
            0 -> ConfirmDeleteBottomSheet(title, message, onPrimaryAction, onSecondaryAction)
            else -> DeleteOptionList(title, message, onPrimaryAction, onSecondaryAction)
        }
    }
}
