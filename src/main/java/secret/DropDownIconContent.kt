/*
 * Draws a clickable drop-down icon tinted with the theme's primary color, whose accessibility
 * description is built from the label.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.presentation.theme.primary

@Composable
fun DropDownIconContent(
    resource: Int?,
    displayedValue: MutableState<String>,
    label: String,
    onClick: () -> Unit
) {
    // Nothing is drawn when no icon resource is given or the displayed value is empty, so the icon
    // appears only once the value holds text.
    if (resource != null && displayedValue.value.isNotEmpty()) {
        Icon(
            painter = painterResource(resource),
            contentDescription = "$label Drop Down Icon",
            modifier = Modifier.clickable(onClick = onClick),
            tint = primary
        )
    }
}
