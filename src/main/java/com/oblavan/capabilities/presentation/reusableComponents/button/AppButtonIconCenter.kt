/*
 * Draws a rounded Material button with an icon followed by a label, in one of two looks chosen by
 * enabled. The enabled look has a backgroundColor body with white content, and the other has a
 * transparent body whose icon and text take backgroundColor. Whether the button accepts clicks,
 * and its border colour, come instead from checkedState, so look and clickability are set
 * independently. A preview renders a filled AppButton above the transparent variant for
 * comparison.
 */
package com.oblavan.capabilities.presentation.reusableComponents.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview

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

//There are 2 variations of button provided respective to their bg.
//Can change currently according to condition.
@Composable
fun AppButtonIconCenter(
    modifier: Modifier,
    buttonTitle: String,
    iconId: Int,
    enabled: Boolean = true,
    backgroundColor: Color = primary,
    iconTint: Color? = null,
    checkedState: MutableState<Boolean> = mutableStateOf(true),
    description: String = "",
    badgeCount: Int? = null,
    textColor: Color? = null,
    pressedState: MutableState<Boolean> = mutableStateOf(false),
    alpha: Float = horizontalSpacingSmall.value,
    onClickListener: () -> Unit,
) {


    // The description becomes the button's semantics label and is reused as the icon's content
    // description, so both expose the same text.
    val modifierWithSemantic = modifier.semantics {
        contentDescription = description
    }
    // Only this look sets colours for the disabled case, so when checkedState is false the body
    // turns disabled_bg.
    val buttonColors = if (enabled) {
        ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = iconTint ?: white,
            disabledContainerColor = disabled_bg,
            disabledContentColor = text_disabled
        )
    } else {
        // The body is transparent and the other colours stay at their defaults. The visible
        // outline comes from the border below, for example primary when backgroundColor is primary
        // and checkedState is true.
        ButtonDefaults.buttonColors(containerColor = Color.Transparent)

    }


    // Button's enabled reads checkedState, not the enabled parameter. When checkedState is false,
    // clicks are ignored and the border switches to disabled_bg.
    Button(
        onClick = onClickListener,
        modifier = modifierWithSemantic,
        enabled = checkedState.value,
        shape = RoundedCornerShape(cornerRadiusLarge),
        colors = buttonColors,
        border = BorderStroke(
            strokeWidthSmall,
            if (checkedState.value) backgroundColor else disabled_bg
        )
    ) {

        // The explicit tint overrides the button's content colour. It is iconTint if given,
        // otherwise white on the enabled look and backgroundColor on the transparent one.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = description,
            tint = iconTint ?: if (enabled) white else backgroundColor
        )
        // The label follows the same rule, with textColor as the override.
        Text(
            text = buttonTitle,
            color = textColor ?: if (enabled) white else backgroundColor
        )
    }
}


@Preview
@Composable
fun PreviewFilledAppCenterButton() {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        AppButton(
            Modifier
                .padding(top = xxxl_vertical_spacing)
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing),
            "Filled Button",
            true,
            primary,
            contentColor = white,
            onClick = {},
        )

        // false is passed by position right after iconId, so it lands on enabled. The result is
        // the transparent variant with a primary icon, text and border.
        AppButtonIconCenter(
            modifier = Modifier
                .padding(top = xxxl_vertical_spacing)
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing),
            "Unfilled Button",
            iconId = R.drawable.ic_catalogs,
            false,
            backgroundColor = primary,
            iconTint = primary,
            onClickListener = {},
        )

    }
}
