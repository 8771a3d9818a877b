/*
 * Draws a reminder card that fills the width: three stacked lines of secondary-coloured text on
 * the left and a small close icon on the right, inside a rounded, bordered box. Only the icon
 * responds to taps, by calling the caller's onClick; with the default empty lambda, a tap does
 * nothing. The only state is the remembered interaction source for the icon.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.subtitle3

/**
 * The opt-in is required because the semantics blocks set the experimental testTagsAsResourceId
 * flag.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PedidoReminderBubble(
    maxAmountTitle: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit = {}
) {
    // The padding before the background acts as an outer margin, with a different bottom token
    // from the other sides. The clickable right after it is disabled and has an empty action. The
    // final padding insets the content inside the border.
    Row(
        modifier = Modifier
            .padding(
                start = couple_internal_spacing,
                top = couple_internal_spacing,
                end = couple_internal_spacing,
                bottom = duodecuple_internal_spacing
            )
            .clickable(enabled = false, onClick = {})
            .fillMaxWidth()
            .background(
                color = bg_color,
                RoundedCornerShape(s_corner_radius)
            )
            .border(
                xxs_stroke_width,
                secondary,
                RoundedCornerShape(s_corner_radius)
            )
            .padding(internalSpacingLarge)
            .semantics(mergeDescendants = false) {
                // Although this is placed after the inner padding, the flag still covers the row
                // and all its children, so their test tags are exposed as resource ids.
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight 1 makes the column take all the width left once the icon is measured. This pushes
        // the close icon to the end edge, and long text wraps instead of crowding it.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {

            // All three lines use the secondary colour; the first two use subtitle3 and the last
            // uses body3.
            Text(
                text = maxAmountTitle,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                },
                color = secondary,
                style = subtitle3
            )

            Text(
                text = title,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    },
                color = secondary,
                style = subtitle3
            )

            Text(
                text = subtitle,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    },
                color = secondary,
                style = body3
            )
        }

        // The source is remembered so the same instance survives recomposition and any press in
        // progress is not lost.
        val source2 = remember {
            MutableInteractionSource()
        }

        // Setting indication to null removes visual press feedback, so a tap shows no ripple. The
        // icon is sized with the same token as the card's outer start, top and end padding.
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "",
            modifier = Modifier
                .size(size = couple_internal_spacing)
                .clickable(
                    interactionSource = source2,
                    indication = null,
                    onClick = onClick
                ),
            tint = secondary
        )
    }
}
