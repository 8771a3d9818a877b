/*
 * Draws a full-width tappable row with a label and a chevron. When the passed boolean state is
 * true, the row turns red and an alert icon with the error message appears below it. The component
 * only reads state.value and never writes it, so the caller must set and clear the error. onClick
 * goes straight to the row's click handler.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.inputTextStyle
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

/**
 * Emits the row and, in the error case, a spacer and a second row as siblings with no wrapping
 * container of its own, so the caller's parent layout decides how they stack.
 */
@Composable
fun ChooseOptionButton(
    text: String,
    errorMsg: String,
    onClick: () -> Unit,
    state: MutableState<Boolean> = mutableStateOf(false),
) {
    // Border and background share the same rounded shape, so the fill matches the outline. When
    // state.value is true, the border is red and the fill is light error; when false, the outline
    // uses the disabled colour and the background is Color.Unspecified. With indication = null a
    // tap shows no ripple, and remember keeps one interaction source across recompositions.
    Row(
        Modifier
            .fillMaxWidth()
            .border(
                width = xxs_stroke_width,
                color = if (state.value) text_error_red else outline_disabled,
                shape = RoundedCornerShape(cornerRadiusLarge),
            )
            .background(
                color = if (state.value) error_light else Color.Unspecified,
                shape = RoundedCornerShape(cornerRadiusLarge),
            )
            .padding(
                horizontal = m_horizontal_spacing,
                vertical = sl_horizontal_spacing,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() },
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left after the icon, which pushes the chevron
        // to the end of the row. Because the weighted label takes all the free space,
        // Arrangement.Center has nothing left to spread.
        Text(
            text,
            modifier = Modifier.weight(1f),
            style = inputTextStyle,
        )
        // The chevron tint follows the same flag as the border: red while in error and black
        // otherwise.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "chevron",
            tint = if (state.value) text_error_red else text_black,
        )
    }
    // The error block is composed only while state.value is true. Reading the state here means any
    // change by the caller recomposes the component and adds or removes the block.
    if (state.value) {
        Spacer(Modifier.height(verticalSpacingSmall))
        Row(
            Modifier
                .fillMaxWidth()
                .semantics { },
            horizontalArrangement = Arrangement.Start,
        ) {
            // Color.Unspecified as the tint draws the alert drawable in its own colours instead of
            // recolouring it.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "Error icon",
                tint = Color.Unspecified,
            )
            // This spacer puts a small horizontal gap between the alert icon and the message text.
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            Text(
                text = errorMsg,
                color = text_error_red,
                style = inputLabelStyle,
            )
        }
    }
}
