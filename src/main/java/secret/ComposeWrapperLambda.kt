/*
 * Renders either a Material alert dialog body or a Material 3 plain tooltip box, choosing between
 * them by kind. Both layouts share the same constructor fields. content, state and extraContent
 * are stored as Any and cast at render time to the slot types the chosen composable expects, so
 * the caller must pass values that match the chosen kind.
 */
package secret

import androidx.compose.material.AlertDialogContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltipBox
import androidx.compose.material3.PlainTooltipState
import androidx.compose.material3.TooltipBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Composable lambda wrapper for dialog and tooltip usage
class ComposeWrapperLambda(
    private val kind: Int,
    private val content: Any,
    private val modifier: Modifier,
    private val state: Any,
    private val shape: Shape,
    private val colorOne: Color,
    private val colorTwo: Color,
    private val extraContent: Any,
    private val changedFlags: Int,
    private val extraFlags: Int,
) {

    /**
     * The opt-in is needed because PlainTooltipBox is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only kind 0 selects the dialog; every other value, including negatives, selects the
        // tooltip. In the tooltip, content is the tooltip body, state must be a PlainTooltipState
        // and extraContent is the anchored content.
        when (kind) {
            // In the dialog, content fills buttons, state fills the optional title and
            // extraContent the optional text, so those two may be null. colorOne is the background
            // and colorTwo the content colour.
            0 -> AlertDialogContent(
                buttons = content as @Composable () -> Unit,
                modifier = modifier,
                title = state as (@Composable () -> Unit)?,
                text = extraContent as (@Composable () -> Unit)?,
                shape = shape,
                backgroundColor = colorOne,
                contentColor = colorTwo
            )
            else -> PlainTooltipBox(
                tooltip = content as @Composable () -> Unit,
                modifier = modifier,
                tooltipState = state as PlainTooltipState,
                shape = shape,
                containerColor = colorOne,
                contentColor = colorTwo,
                content = extraContent as @Composable TooltipBoxScope.() -> Unit
            )
        }
    }

}
