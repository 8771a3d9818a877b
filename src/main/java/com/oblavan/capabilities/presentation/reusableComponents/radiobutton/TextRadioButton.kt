/*
 * Draws a radio button with a text label after it in one padded row. By default the primary theme
 * color is used for both the selected and unselected states. The caller owns the selection: this
 * composable only shows `selected` and reports taps through `onClick`.
 */
package com.oblavan.capabilities.presentation.reusableComponents.radiobutton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

/**
 * Only the round button reacts to taps, because the Row has no click modifier. The default padding
 * is vertical only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabeledRadioButton(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    values: PaddingValues = PaddingValues(vertical = verticalSpacingMedium),
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = primary,
        unselectedColor = primary
    )
) {
    // Drop the minimum touch target so the radio button sits tight against its label
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The caller's modifier comes first in the chain, so the padding is added after whatever
        // the caller set.
        Row(modifier = modifier.padding(values)) {
            RadioButton(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                colors = colors
            )
            // The label sits right after the button, with no spacer between them.
            Text(text = label)
        }
    }
}
