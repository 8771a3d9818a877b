/*
 * Shows one active filter as a black input chip with a white label and a close icon. The chip
 * holds no state of its own, so a filter is removed only when the caller acts on onClose.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall

@Composable
fun FilterChip(
    index : Int,
    label: String,
    onClose: () -> Unit,
) {
    // onClick is empty, so tapping the chip body does nothing; only the 16 dp close icon's own
    // clickable calls onClose. The description is one-based, so index 0 is announced as "Filter
    // Chip 1". selected is always true and both container colors are black, so the chip looks the
    // same in either state.
    InputChip(
        modifier = Modifier
            .padding(horizontal = horizontalSpacingSmall)
            .semantics { contentDescription = "Filter Chip ${index+1}" },
        selected = true,
        onClick = {},
        shape = RoundedCornerShape(20.dp),
        label = {
            Text(
                text = label,
                color = Color.White
            )
        },
        colors = InputChipDefaults.inputChipColors(
            containerColor = Color.Black,
            selectedContainerColor = Color.Black,
        ),
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Remove",
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onClose() },
                tint = Color.White
            )
        }
    )
}
