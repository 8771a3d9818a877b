/*
 * Wraps TooltipPopup, 8 dp in from the start, with an info icon built from the label and a tooltip
 * body that shows the same label as its description.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipPopup

val TextFieldInfoLambda:
    @Composable
    (label: String, isClickable: MutableState<Boolean>)
    -> Unit = { label, isClickable ->
    TooltipPopup(
        modifier = Modifier.padding(start = 8.dp),
        infoContent = { TooltipInfoIcon(label) },
        tooltipContent = {
            TextFieldTooltipContent(description = label, isClickable)
        })
}
