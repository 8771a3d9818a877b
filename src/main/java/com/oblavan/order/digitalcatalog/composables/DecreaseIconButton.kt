/*
 * Draws a themed icon button that calls the caller's onClick only while the shared count is above
 * 1. The same count state goes to DecreaseIconContent for drawing the icon.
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

@Composable
fun DecreaseIconButton(
    count: MutableState<Int>,
    onClick: () -> Unit,
) {
    // enabled stays true, so at a count of 1 the button still looks active and only the guard
    // skips the callback: a count of 1 ignores the tap, while a count of 2 runs onClick.
    IconButton(
        // Decreasing below 1 is left to the remove action, so a count of 1 does nothing here.
        onClick = { if (count.value > 1) onClick() },
        modifier = Modifier.semantics { stateDescription = "Decrease Button" },
        enabled = true,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = primary
        ),
        content = { secret.DecreaseIconContent(count) }
    )
}
