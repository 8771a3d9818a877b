package secret

import androidx.compose.material3.DatePickerHeader
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Shows the date picker header with the given title, colors, elevation and date content.
 */
@Composable
fun DatePickerHeaderContent2(
	modifier: Modifier,
	title: @Composable () -> Unit,
	containerColor: Color,
	contentColor: Color,
	tonalElevation: Dp,
	dateContent: @Composable () -> Unit
) {
	// All arguments pass through unchanged and in the same order. This adds no state or defaults.
	DatePickerHeader(modifier, title, containerColor, contentColor, tonalElevation, dateContent)
}
