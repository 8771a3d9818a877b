/*
 * Shows an error line under a form field, but only while hasError is true. Otherwise it emits
 * nothing and takes no space. The row puts a red-tinted icon before the message text, using
 * ic_alert unless another drawable id is given. A preview renders it in the error state.
 */
package com.oblavan.payment.agileform.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.helperText
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_error_red

@Composable
fun AgileFormFieldError(
    iconRes: Int = R.drawable.ic_alert,
    message: String,
    hasError: Boolean
) {
    // The whole row sits inside this check, so a false flag leaves no gap below the field even
    // though a message is still passed.
    if (hasError) {
        Row(
            modifier = Modifier.padding(top = half_internal_spacing),
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null content description the icon is treated as decorative, so only the
            // message text carries meaning.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = text_error_red,
            )

            // The start padding puts monuple_internal_spacing between the icon and the message,
            // and the text shares the icon's red colour.
            Text(
                text = message,
                color = text_error_red,
                modifier = Modifier.padding(start = monuple_internal_spacing),
                style = helperText
            )
        }
    }
}


@Preview
@Composable
fun AgileFormFieldErrorPreview() {
    AgileFormFieldError(
        message = "Ingresa los nombres del titular",
        hasError = true
    )
}
