/*
 * Draws a fixed order-notification screen in Jetpack Compose. It stacks a header, the order title
 * and time, a body message, an info box, a detail list with one product card, a totals box and a
 * sign-off, all inside one padded white panel on a purple backdrop. Every text and amount is a
 * literal in the code, and the screen takes no parameters and holds no state. The preview function
 * renders the screen unchanged.
 */
package com.oblavan.notification.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.dividerColorBlack
import com.oblavan.capabilities.presentation.theme.dividerColorGrey
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.md_theme_light_background
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.notification.view.element.NotificationHeader
import com.oblavan.notification.view.element.NotificationInfoMessage
import com.oblavan.notification.view.element.NotificationProductCard

/**
 * With no parameters and no remembered state, each recomposition draws the same content. Showing
 * real order data means adding parameters and passing them down to the texts below.
 */
@Composable
fun MessageScreen() {

    // Padding is applied only top and bottom. The light_purple shows above and below the inner
    // panel, while the panel still spans the full screen width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(light_purple)
            .padding(
                top = surroundingSpacingLarge,
                bottom = surroundingSpacingLarge
            )
    ) {
        // The two booleans are positional after named arguments, so they bind by position to the
        // third and fourth parameters. title and onBackButtonClick must stay the first two
        // parameters in that order, or this call no longer compiles.
        NotificationHeader(
            title = "Notificaciones",
            onBackButtonClick = {},
            false,
            true
        )

        // background comes before padding in the chain, so the panel color also fills the padded
        // margin. Reversing the two would inset the color and let the outer purple show around the
        // content.
        Column(
            modifier = Modifier
                .background(
                    color = md_theme_light_background
                )
                .fillMaxWidth()
                .padding(
                    start = horizontalSpacingLarge,
                    top = verticalSpacingLarge,
                    end = horizontalSpacingLarge,
                    bottom = verticalSpacingLarge
                )
        ) {

            // The bottom padding keeps the time text off the grey divider that follows.
            Column(
                modifier = Modifier
                    .padding(bottom = verticalSpacingMedium)
            ) {

                Text(
                    text = "Pedido reservado con éxito C02 2004",
                    style = h6
                )

                Spacer(modifier = Modifier.height(height = internalSpacingSmall))

                // No style is passed, so the time uses the surrounding default text style rather
                // than a theme style from the imports.
                Text(text = "20:34")

            }

            // dividerColorGrey is read as an extension on the current ColorScheme, so it must stay
            // defined for ColorScheme in the theme package. The line thickness here comes from the
            // height modifier.
            Divider(
                modifier = Modifier
                    .height(strokeWidthSmall),
                color = MaterialTheme.colorScheme.dividerColorGrey
            )

            // The gap below the divider is this Spacer's verticalSpacingMedium plus the next
            // column's top padding of verticalSpacingLarge, so changing either value widens the
            // gap.
            Spacer(modifier = Modifier.height(height = verticalSpacingMedium))

            Column(
                modifier = Modifier
                    .padding(top = verticalSpacingLarge)
            ) {

                // This repeats the order line from the heading, in subtitle1 instead of h6.
                Text(
                    text = "Pedido reservado con éxito C02 2004",
                    style = subtitle1
                )

                Spacer(modifier = Modifier.height(height = monuple_internal_spacing_2))

                Text(
                    text = "¡Felicitaciones!. Tu pedido ha sido reservado con éxito.",
                    style = subtitle2
                )

            }

            // fillMaxWidth gives NotificationInfoMessage the whole panel width to lay out in. The
            // vertical padding separates it from the body text above.
            Box(
                modifier = Modifier
                    .padding(top = verticalSpacingLarge, bottom = verticalSpacingLarge)
                    .fillMaxWidth()
            ) {

                NotificationInfoMessage(
                    title = "Importante",
                    subTitle = "Será enviado el día de hoy siempre y cuando cumplas con el monto mínimo y no tengas deuda."
                )

            }

            Spacer(modifier = Modifier.height(height = verticalSpacingMedium))

            // The space above "Detalle" is the preceding Spacer plus this column's top padding,
            // verticalSpacingMedium twice in total.
            Column(
                modifier = Modifier
                    .padding(top = verticalSpacingMedium, bottom = verticalSpacingMedium)
            ) {

                Text(
                    text = "Detalle",
                    style = subtitle1
                )

            }

            // Black divider under the section heading; the other dividers on the screen are grey.
            Divider(
                modifier = Modifier
                    .height(strokeWidthSmall),
                color = MaterialTheme.colorScheme.dividerColorBlack
            )

            // Arrangement.Top matches Column's default, so the card and its grey divider stack
            // from the top with no extra gaps.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {

                NotificationProductCard()

                Divider(
                    modifier = Modifier
                        .height(strokeWidthSmall),
                    color = MaterialTheme.colorScheme.dividerColorGrey
                )

            }

            // The rows below fill the width, which makes this box as wide as the panel even though
            // it sets no width itself. The rounded light_purple background is drawn before
            // padding, so it covers the padded area as well.
            Column(
                modifier = Modifier
                    .background(
                        color = light_purple,
                        shape = RoundedCornerShape(cornerRadiusMedium)
                    )
                    .padding(
                        start = horizontalSpacingLarge,
                        top = verticalSpacingMedium,
                        end = horizontalSpacingLarge,
                        bottom = verticalSpacingMedium
                    )
            ) {

                // SpaceBetween pins the label to the left edge and the amount to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    Text(
                        text = "Total:",
                        style = subtitle3
                    )

                    Text(
                        text = "S/ 300.00",
                        style = subtitle3
                    )

                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // copy keeps every subtitle3 attribute and changes only the color. The
                    // earnings label is tinted secondary while its amount stays plain subtitle3.
                    Text(
                        text = "Ganancia:",
                        style = subtitle3.copy(
                            color = secondary
                        )
                    )

                    Text(
                        text = "S/ 150.00",
                        style = subtitle3
                    )

                }

            }

            // This separates the totals box from the closing lines.
            Spacer(modifier = Modifier.height(height = verticalSpacingLarge))

            Column(
                modifier = Modifier
            ) {

                Text(
                    text = "Gracias,",
                    style = subtitle2
                )

                Text(
                    text = "Equipo de Lumora",
                    style = subtitle2
                )

            }

        }

    }

}

/**
 * The preview wraps no theme around the screen. Colors read through MaterialTheme.colorScheme
 * there come from whatever values are current in the preview composition.
 */
@Preview
@Composable
fun MessageScreenPreview() {

    MessageScreen()

}
