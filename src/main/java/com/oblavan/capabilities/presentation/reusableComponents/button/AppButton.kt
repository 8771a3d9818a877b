package com.oblavan.capabilities.presentation.reusableComponents.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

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
 * A reusable button composable with flexible styling options.
 *
 * Supports both filled and unfilled variants, text, icon, loading state, and test tagging.
 *
 * @param modifier Optional [Modifier] for button layout.
 * @param text The text label shown inside the button.
 * @param filled Whether the button should have a filled background (true) or transparent background (false).
 * @param containerColor The background color of the button when filled.
 * @param contentColor The text or icon content color of the button. Defaults based on [filled].
 * @param enabledState Mutable state indicating whether the button is enabled.
 * @param testTag Optional test tag for UI testing frameworks.
 * @param iconRes Optional drawable resource ID for a leading icon.
 * @param textColor Optional custom text color. Falls back to [contentColor] if null.
 * @param loadingState Mutable state indicating whether to show a loading spinner inside the button.
 * @param paddingDp Padding inside the button around its content.
 * @param onClick Callback invoked when the button is clicked.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    filled: Boolean = true,
    containerColor: Color = primary,
    contentColor: Color? = null,
    enabledState: MutableState<Boolean> = mutableStateOf(true),
    testTag: String = "",
    iconRes: Int? = null,
    textColor: Color? = null,
    loadingState: MutableState<Boolean> = mutableStateOf(false),
    paddingDp: Dp = horizontalSpacingSmall,
    onClick: () -> Unit
) {
    // Only the filled variant sets disabled colors; the unfilled one keeps Material's defaults for
    // everything except the transparent container.
    val buttonColor = if (filled) {
        ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor ?: white,
            disabledContainerColor = disabled_bg,
            disabledContentColor = text_disabled
        )
    } else {
        // The label, icon and spinner color themselves through labelColor, so the content color
        // left here only reaches children that don't set their own color.
        ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        )
    }

    // testTagsAsResourceId exposes the tag as a resource id, so UI Automator tests can find the
    // button by it as well as Compose tests.
    Button(
        modifier = modifier.semantics(
            mergeDescendants = false,
            properties = {
                testTagsAsResourceId = true
                this.testTag = testTag
            }
        ),
        onClick = onClick,
        enabled = enabledState.value,
        shape = RoundedCornerShape(cornerRadiusLarge),
        colors = buttonColor,
        elevation = null,
        border = BorderStroke(
            strokeWidthSmall,
            color = when (enabledState.value) {
                // For the unfilled variant, this border in containerColor is the only visible
                // outline.
                true -> containerColor
                false -> disabled_bg
            }
        )

    ) {
        // Label color: explicit text color, then content color, then a default based on the variant
        val labelColor = textColor ?: contentColor ?: if (filled) white else containerColor
        // Loading replaces the icon and title but does not disable clicks; callers clear
        // enabledState to block them.
        if (loadingState.value) {
            CircularProgressIndicator(
                modifier = Modifier.padding(paddingDp),
                color = labelColor
            )
        } else {
            // The icon is padded only at its end, so the gap to the title is paddingDp plus the
            // title's own padding.
            iconRes?.let {
                // contentDescription is null because the title beside it already names the action.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = paddingDp),
                    tint = labelColor
                )
            }
            Text(
                modifier = Modifier.padding(paddingDp),
                text = text,
                color = labelColor
            )
        }
    }
}

@Preview
@Composable
fun PreviewFilledAppButton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding before fillMaxWidth adds top space outside the button; the horizontal padding
        // after it insets the full-width button from both edges.
        AppButton(
            modifier = Modifier
                .padding(top = xxxl_vertical_spacing)
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing),
            text = "Filled Button",
            filled = true,
            containerColor = primary,
            contentColor = white,
            onClick = {}
        )
        // The unfilled button takes its label color from contentColor and its outline from
        // containerColor, both primary here.
        AppButton(
            modifier = Modifier
                .padding(top = xxxl_vertical_spacing)
                .fillMaxWidth()
                .padding(horizontal = m_horizontal_spacing),
            text = "Unfilled Button",
            filled = false,
            containerColor = primary,
            contentColor = primary,
            onClick = {}
        )
    }
}
