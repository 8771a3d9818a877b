/*
 * Draws one tappable notification card from caller-supplied data and callbacks, holding no state
 * of its own apart from a remembered interaction source for the close icon. The drawable id
 * becomes a painter, the blankness of the title and subtitle decides which text rows appear, and
 * showCloseButton decides whether the close icon appears. There are two tap targets: the whole
 * card fires onClick and the close icon fires onCloseClick. The root takes the caller's
 * contentTag, while every child carries a fixed test tag.
 */
package com.oblavan.order.view.elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.digitalCatalogCampaignStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.sexdecuple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing

/**
 * Horizontal notification card showing an icon, an optional title, an optional
 * subtitle and an optional trailing close button.
 *
 * The subtitle may take two lines when there is no title, otherwise one.
 * [iconTint], when given, is applied to the icon as a flat colour filter.
 */
@Composable
fun CartNotificationCard(
    @DrawableRes icon: Int,
    title: AnnotatedString,
    subtitle: String,
    showCloseButton: Boolean,
    onCloseClick: () -> Unit = {},
    onClick: () -> Unit,
    iconTint: Color? = null,
    contentTag: String
) {
    // Modifier order matters here: the rounded background is drawn before the padding, so the
    // colour also fills the padded ring. Because clickable comes after padding, only the area
    // inside that ring responds to taps and shows the ripple.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(
                color = bg_color,
                shape = RoundedCornerShape(monuple_internal_spacing)
            )
            .padding(monuple_internal_spacing)
            .clickable { onClick() }
            .semantics {
                // Only this tag varies. The child tags below are constants, so several cards on
                // one screen share them and can be told apart only by this root tag.
                testTag = contentTag
            }
    ) {
        // Top alignment applies to the text column and the close icon. The image below overrides
        // it with CenterVertically, so the image is centred while the close icon stays at the top
        // edge when the text is taller.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // An Image is not tinted by default, so a null colorFilter keeps the drawable's own
            // colours.
            Image(
                painter = painterResource(icon),
                contentDescription = "Icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(triple_internal_spacing)
                    .semantics {
                        testTag = "cart_notification_icon"
                    },
                colorFilter = iconTint?.let { ColorFilter.tint(it) }
            )
            Spacer(Modifier.width(monuple_internal_spacing))
            // The minimum height with Center arrangement keeps a single short line vertically
            // centred inside at least quadruple_internal_spacing of height instead of sitting at
            // the top.
            Column(
                modifier = Modifier.heightIn(min = quadruple_internal_spacing),
                verticalArrangement = Arrangement.Center
            ) {
                // AnnotatedString is a CharSequence, so isBlank checks its text. An empty or
                // whitespace-only title leaves out the row completely rather than drawing an empty
                // line.
                if (!title.isBlank()) {
                    // No overflow is set, so text past the single line is clipped. The minimum
                    // width keeps the card from shrinking below sexdecuple_internal_spacing_1 when
                    // the title is short.
                    Text(
                        text = title,
                        style = body3.copy(color = secondary),
                        maxLines = 1,
                        modifier = Modifier
                            .defaultMinSize(
                                minWidth = sexdecuple_internal_spacing_1
                            )
                            .semantics {
                                testTag = "cart_notification_title"
                            }
                    )
                }
                if (!subtitle.isBlank()) {
                    // For example, if the title is blank, a long subtitle gets 2 lines; otherwise
                    // it gets 1, and any further text is clipped.
                    Text(
                        text = subtitle,
                        style = digitalCatalogCampaignStyle.copy(
                            color = secondary
                        ),
                        maxLines = if (title.isBlank()) 2 else 1,
                        modifier = Modifier
                            .semantics {
                                testTag = "cart_notification_subtitle"
                            }
                    )
                }
            }
            if (showCloseButton) {
                // This is remembered inside the if block, so the source is created when the button
                // appears and dropped when showCloseButton turns false.
                val interactionSource =
                    remember { MutableInteractionSource() }
                // This clickable is nested inside the card's clickable and consumes the tap, so
                // tapping the icon fires only onCloseClick and not onClick. Passing a null
                // indication with its own interaction source means the tap shows no ripple.
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Icon",
                    tint = primary,
                    modifier = Modifier
                        .padding(
                            start = monuple_internal_spacing
                        )
                        .size(
                            couple_internal_spacing
                        )
                        .clickable(
                            interactionSource =
                                interactionSource,
                            indication = null,
                            onClick = onCloseClick
                        )
                        .semantics {
                            testTag = "cart_notification_close"
                        }
                )
            }
        }
    }
}
