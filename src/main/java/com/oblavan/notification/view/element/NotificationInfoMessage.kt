/*
 * Renders a rounded, bordered message box with an icon on the left and a title stacked over body
 * text on the right. The type argument selects the palette, and the chosen border color is also
 * used to tint the icon, so the icon always matches the frame. The composable holds no state. The
 * colors are worked out again from type on every recomposition.
 */
package com.oblavan.notification.view.element

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.border_blue
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.light_gray2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.outline_red
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.notification.R
import secret.CheckoutObservationMessageSemantics
import secret.CheckoutObservationSemantics2
import secret.CheckoutObservationTitleSemantics

/**
 * icon is a drawable resource id and defaults to the alert-circle drawable. type defaults to
 * STANDARD, which gives the gray and blue palette.
 */
@Composable
fun NotificationInfoMessage(
    title: String,
    subTitle: String,
    icon: Int = R.drawable.ic_alert_circle,
    type: MessageType = MessageType.STANDARD
) {
    // These are the default colors. Any type other than ALERT keeps them, while ALERT replaces
    // both with outline_red and error_light.
    var backgroundColor = light_gray2
    var borderColor = border_blue
    if (type == MessageType.ALERT) {
        borderColor = outline_red
        backgroundColor = error_light
    }
    // Background and border sit before padding, so both cover the padded area, with the border
    // drawn over the background on the same rounded shape. Because fillMaxWidth follows padding,
    // the box still spans the parent's full width while its content is inset by
    // monuple_large_internal_spacing.
    Row(
        modifier =
            Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(s_corner_radius),
                )
                .semantics(
                    mergeDescendants = false, properties = CheckoutObservationSemantics2
                )
                .border(
                    xxs_stroke_width, borderColor, RoundedCornerShape(s_corner_radius)
                )
                .padding(monuple_large_internal_spacing)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // For example, with ALERT the tint is outline_red, the same color as the border. The icon
        // is a square whose side is verticalSpacingXLarge.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "alert icon",
            modifier = Modifier.size(verticalSpacingXLarge),
            tint = borderColor
        )
        // The start padding separates the text from the icon, and Top arrangement stacks the title
        // above the body text.
        Column(
            modifier = Modifier.padding(start = sl_horizontal_spacing),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title and the body text each get their own semantics node, separate from the
            // node on the outer Row.
            Text(
                text = title,
                modifier =
                    Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = CheckoutObservationTitleSemantics
                        ),
                style = subtitle2

            )
            Text(
                text = subTitle,
                modifier =
                    Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = CheckoutObservationMessageSemantics
                        ),
                style = body2
            )
        }
    }
}

/**
 * The preview passes ALERT, so it shows the red border, the error-light background and a
 * red-tinted default icon. The two strings are passed by position as title and subTitle.
 */
@Preview
@Composable
fun NotificationInfoMessagePreview() {
    NotificationInfoMessage(
        "Importante:",
        "Será enviado el día de hoy siempre y cuando cumplas con el monto mínimo y no tengas deuda.",
        type = MessageType.ALERT
    )
}
