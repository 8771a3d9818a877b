/*
 * Shows an icon-only button that either navigates back or clears a text state, depending on
 * whether a state holder is supplied. When one is given, the icon becomes a clear symbol, and a
 * tap empties the string before the caller's onClick runs.
 */
package com.oblavan.capabilities.presentation.reusableComponents.button

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    state: MutableState<String>? = null,
    onClick: () -> Unit
) {
    // The tap target is fixed at xl_surrounding_spacing, while the caller's modifier goes to the
    // inner Icon. The icon has no content description.
    IconButton(onClick = {
        state?.let {
            state.value = ""
        }
        onClick()
    },
        modifier = Modifier.size(xl_surrounding_spacing),
        content = {
            Icon(
                modifier = modifier,
                imageVector = if (state != null)
                    Icons.Default.Clear
                else Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = null,
                tint = color
            )
        })
}
