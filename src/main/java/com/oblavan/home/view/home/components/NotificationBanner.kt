/*
 * Draws a full-width notification banner as one horizontal row: a tinted leading icon, a column
 * with the message and an optional underlined call-to-action, and a trailing close icon. The
 * caller owns all behaviour through two callbacks, and the optional state flag only enables or
 * disables the call-to-action tap.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.light_blue
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * The banner has no visibility state of its own, so the caller decides when to stop composing it,
 * typically from onCloseAction. Passing an empty ctaLabel drops the call-to-action entirely.
 */
@Composable
fun NotificationBannerComponent(
    bannerMsg: String,
    ctaLabel: String,
    backgroundColor: Color = light_blue,
    iconColor: Color,
    iconRes: Int = R.drawable.ic_alert,
    closeIconRes: Int = com.oblavan.features.home.R.drawable.cross_button,
    state: MutableState<Boolean>? = mutableStateOf(true),
    onCloseAction: () -> Unit,
    onClickListener: () -> Unit
) {
    // Top alignment keeps both icons level with the first text line when the message wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = sl_horizontal_spacing,
                vertical = m_vertical_spacing
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The tint recolours the drawable with iconColor, so any iconRes passed in takes the
        // caller's colour instead of its own.
        Image(
            painterResource(iconRes),
            contentDescription = "Notification banner icon",
            colorFilter = ColorFilter.tint(iconColor),
        )
        Spacer(Modifier.width(sl_horizontal_spacing))
        // Weight 1f gives the text column all the width left after the icons and spacers, which
        // keeps the close icon pinned to the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // Marking the message as a heading lets screen readers announce it as the banner's
            // title.
            Text(
                text = bannerMsg,
                style = body2.copy(
                    color = text_black,
                ),
                modifier = Modifier.semantics { heading() }
            )

            // The call-to-action label is only shown when one is given
            if (ctaLabel.isNotEmpty()) {
                Spacer(Modifier.height(s_vertical_spacing))
                // Taps run onClickListener only while state.value is true. When a label is shown,
                // state must be non-null or the !! throws.
                Text(
                    text = ctaLabel,
                    style = subtitle2.copy(
                        color = text_black,
                    ),
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable(enabled = state!!.value, onClick = onClickListener)
                        .semantics { role = Role.Button }
                )
            }
        }

        Spacer(Modifier.width(sl_horizontal_spacing))
        // The close icon is always clickable and ignores state, so closing works even while the
        // call-to-action is disabled.
        Image(
            painterResource(closeIconRes),
            contentDescription = "Notification banner close icon",
            modifier = Modifier
                .clickable(onClick = onCloseAction)
                .semantics { role = Role.Button }
        )
    }
}
