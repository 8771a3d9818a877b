package com.oblavan.capabilities.presentation.reusableComponents.checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.primary

/**
 * Wraps checkbox with MaterialTheme for consistent styling.
 *
 * @param checked         Whether the checkbox is checked.
 * @param onCheckedChange Callback invoked on check change.
 * @param label           Optional accessibility label.
 * @param tag             Optional test tag.
 */
@Composable
fun AppCheckBox(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  label: String = "",
  tag: String = ""
) {
  // Unchecked border uses onSurfaceVariant, so it is tinted with the app's primary color.
  MaterialTheme(colorScheme = lightColorScheme(onSurfaceVariant = primary)) {
    // Colors other than onSurfaceVariant come from the lightColorScheme defaults, not the
    // enclosing theme. The checkbox therefore looks the same under any outer color scheme.
    Checkbox(
      checked = checked,
      onCheckedChange = onCheckedChange,
      modifier = Modifier
        .semantics { contentDescription = label }
        .testTag(tag)
    )
  }
}
