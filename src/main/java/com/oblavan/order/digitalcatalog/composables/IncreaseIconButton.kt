/*
 * Draws a themed icon button that passes taps straight to onClick, reading the shared count only
 * to decide whether the button is enabled.
 */
package com.oblavan.order.digitalcatalog.composables

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_disabled

@Composable
fun IncreaseIconButton(
    count: MutableState<Int>,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.semantics { stateDescription = "Increase Button" },
        // Adding is disabled once the count reaches 99
        enabled = count.value < 99,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = primary,
            disabledContentColor = text_disabled
        ),
        content = secret.IncreaseIconContent
    )
}
