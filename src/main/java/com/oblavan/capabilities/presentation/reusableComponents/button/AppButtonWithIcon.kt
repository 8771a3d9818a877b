/*
 * Renders a Material 3 button that pairs a text label with a drawable icon, in either a filled or
 * a transparent outlined style. The caller's modifier gets a content-description semantics entry,
 * and the shared Boolean state drives both the enabled flag and the border colour. isPrimary picks
 * the colour scheme and decides whether the icon sits before or after the label. The icon is sized
 * from the labelLarge font size, so icon and text scale together.
 */
package com.oblavan.capabilities.presentation.reusableComponents.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.cornerRadiusLarge
import com.oblavan.capabilities.presentation.theme.disabled_bg
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.text_disabled
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

/**
 * Clicks are enabled by state.value, which defaults to true, so the button is active unless the
 * caller passes a state holding false. With the default contentDescription, the semantics entry is
 * an empty string.
 */
@Composable
fun AppButtonWithIcon(
    modifier: Modifier,
    buttonTitle: String,
    @DrawableRes iconRes: Int,
    isPrimary: Boolean = true,
    useCustomColor: Boolean = true,
    startColor: Color = primary,
    customColor: Color = white,
    state: MutableState<Boolean> = mutableStateOf(true),
    horizontalPadding: Dp = horizontalSpacingSmall,
    contentDescription: String = "",
    onClickListener: () -> Unit
) {
    // Density is needed to convert the label's sp font size into a dp icon size.
    val density = LocalDensity.current
    val updateModifier = modifier.semantics { this.contentDescription = contentDescription }
    // Both variants draw a border: startColor while enabled, disabled_bg otherwise. Non-primary
    // buttons override only the container (to transparent), so their other colours stay at the
    // Material defaults. Text and Icon set their own colours below.
    Button(
        modifier = updateModifier,
        shape = RoundedCornerShape(cornerRadiusLarge),
        enabled = state.value,
        onClick = onClickListener,
        border = BorderStroke(
            width = strokeWidthSmall,
            color = if (state.value) startColor else disabled_bg
        ),
        colors = if (isPrimary)
            ButtonDefaults.buttonColors(
                containerColor = startColor,
                contentColor = customColor,
                disabledContainerColor = disabled_bg,
                disabledContentColor = text_disabled
            ) else ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
        )
    ) {
        // Filled buttons lead with the icon, unfilled ones trail with it.
        if (isPrimary) {
            // The order is padding, then size, then end padding, so the end padding is taken out
            // of the sized box and narrows the drawn icon instead of adding a gap outside it. In
            // this branch isPrimary is true, so the tint always resolves to customColor.
            Icon(
                modifier = Modifier
                    .padding(cornerRadiusLarge)
                    .size(with(density) {
                        // At font scale 1, a 14sp label gives a 14dp box.
                        MaterialTheme.typography.labelLarge.fontSize.toDp()
                    })
                    .padding(end = horizontalPadding),
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                tint = if (useCustomColor || isPrimary) customColor else primary
            )
        }
        // The label uses customColor when useCustomColor or isPrimary is set, and primary
        // otherwise. The unfilled preview passes useCustomColor = false, so its label is primary.
        Text(
            text = buttonTitle,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge,
            color = if (useCustomColor || isPrimary) customColor else primary
        )
        // Unfilled buttons place the icon after the label with start padding instead. Its tint
        // depends on useCustomColor alone.
        if (!isPrimary) {
            Icon(
                modifier = Modifier
                    .padding(cornerRadiusLarge)
                    .size(with(density) {
                        MaterialTheme.typography.labelLarge.fontSize.toDp()
                    })
                    .padding(start = horizontalPadding),
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                tint = if (useCustomColor) customColor else primary
            )
        }
    }
}

/**
 * Stacks one filled and one unfilled button. Both have empty click handlers and the default state,
 * so both render enabled.
 */
@Preview
@Composable
fun PreviewFilledAppButtonWithIcon() {
    Column {
        AppButtonWithIcon(
            modifier = Modifier
                .padding(top = xxxl_vertical_spacing)
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing),
            buttonTitle = "Filled Button",
            iconRes = R.drawable.ic_catalogs,
            isPrimary = true,
            startColor = primary,
            customColor = white
        ) {}
        AppButtonWithIcon(
            modifier = Modifier
                .padding(top = xxxl_vertical_spacing)
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing),
            buttonTitle = "Unfilled Button",
            iconRes = R.drawable.ic_catalogs,
            isPrimary = false,
            useCustomColor = false,
            startColor = primary,
            customColor = primary
        ) {
        }
    }
}
