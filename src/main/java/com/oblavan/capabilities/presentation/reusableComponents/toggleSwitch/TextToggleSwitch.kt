/*
 * Renders a labelled yes/no switch row in Compose. A text label fills the left of a rounded
 * light-purple row, and a fixed-size box on the right stacks a Material 3 Switch with a centred
 * "Sí"/"No" caption. The switch keeps its own checked state, seeded once from the caller's value.
 * On each toggle it updates that state, then passes the new value to the caller's callback. The
 * preview shows one checked and one unchecked instance.
 */
package com.oblavan.capabilities.presentation.reusableComponents.toggleSwitch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.white

/**
 * Preview only: stacks a checked and an unchecked instance with the same label so both caption
 * positions can be compared.
 */
@Preview
@Composable
fun Go() {
    Column(verticalArrangement = Arrangement.Top) {
        ToggleSwitch(
            labelText = "Acepto recibir publicidad, ofertas y novedades via Whatsapp",
            isChecked = true,
            onSwitchChanged = {}
        )
        Spacer(modifier = Modifier.height(60.dp))
        ToggleSwitch(
            labelText = "Acepto recibir publicidad, ofertas y novedades via Whatsapp",
            isChecked = false,
            onSwitchChanged = {}
        )
    }
}

@Composable
fun ToggleSwitch(
    labelText: String,
    isChecked: Boolean,
    onSwitchChanged: (Boolean) -> Unit
) {
    // isChecked is read only on first composition. Later changes from the caller do not move the
    // switch, which is then driven by this state alone.
    val checkedState = remember { mutableStateOf(isChecked) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(light_purple, RoundedCornerShape(internalSpacingSmall)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the label all the width left after the fixed-size switch box, so long
        // text wraps to at most two lines instead of pushing the switch off the row.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = labelText,
                style = body3,
                maxLines = 2,
                modifier = Modifier
                    .padding(internalSpacingMedium)
            )

        }
        // The fixed width and height keep the switch and its caption in the same frame, so the
        // caption's offsets stay in line with the track. Both children are centred before the
        // offset is applied.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(internalSpacingMedium)
                .size(
                    width = septuplee_internal_spacing_1,
                    height = quadruple_medium_internal_spacing
                )
        ) {
            // Toggling writes the local state first, which recomposes the caption, then passes the
            // same value to onSwitchChanged. For example, tapping while unchecked sets true, shows
            // "Sí" shifted by -13dp and calls onSwitchChanged(true).
            Switch(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onSwitchChanged(it)
                },
                modifier = Modifier
                    .padding(internalSpacingMedium),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = white,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = white,
                    uncheckedTrackColor = text_gray_c4,
                    uncheckedBorderColor = Color.Transparent
                ),
                thumbContent = {
                    Text(text = "")
                }
            )
            // Label drawn over the track, shifted toward the side opposite the thumb
            Text(
                text = if (checkedState.value) "Sí" else "No",
                textAlign = TextAlign.Center,
                style = buttonMediumStyle.copy(color = white),
                modifier = Modifier.offset(x = if (checkedState.value) (-13).dp else 13.dp)
            )
        }
    }

}
