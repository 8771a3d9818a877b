/*
 * Draws the inside of a row-based button. When the shared active flag is true, a leading icon and
 * a small spacer come first; the icon falls back to a check-circle drawable. A centered label of
 * at most two lines follows. The label color is chosen in this order: an explicit override, then
 * white when strictlyWhiteLabel is set, then labelTextColor. The flag is a MutableState read
 * during composition, so changing it recomposes the content and adds or drops the icon.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonLargeStyle
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun RowScope.AppButtonContent(
    buttonActiveStatus: MutableState<Boolean>,
    colorsLeadingIcon: Color?,
    leadingIcon: Int?,
    horizontalPadding: Dp,
    contentDescription: String,
    overriddenLabelTextColor: Color?,
    strictlyWhiteLabel: Boolean,
    labelTextColor: Color,
    label: String
) {

    if (buttonActiveStatus.value) {
        // A null colorsLeadingIcon draws the icon with Icon's default tint, not a transparent one.
        if (colorsLeadingIcon != null) {
            Icon(
                painter = painterResource(id = leadingIcon ?: R.drawable.check_circle),
                contentDescription = null,
                tint = colorsLeadingIcon
            )
        } else {
            Icon(
                painter = painterResource(id = leadingIcon ?: R.drawable.check_circle),
                contentDescription = null
            )
        }
        // The theme's strokeWidthMedium sets the gap between icon and label.
        Spacer(modifier = Modifier.size(strokeWidthMedium))
    }
    // The font size is 14.dp converted with the current density and font scale, so it renders at
    // 14dp whatever the user's text scale. At scale 1.3 it becomes about 10.8sp.
    Text(
        text = label,
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .semantics {
                // Screen readers are given this description for the label node, which can differ
                // from the visible text.
                this.contentDescription = contentDescription
            },
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 1,
        style = buttonLargeStyle.copy(
            color = overriddenLabelTextColor ?: run {
                // Example: with no override and strictlyWhiteLabel true, the label is white even
                // when labelTextColor is dark.
                if (strictlyWhiteLabel) white else labelTextColor
            },
            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
        )
    )

}
