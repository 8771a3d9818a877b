/*
 * Renders a consent control: a checkbox beside link-bearing text and, only while
 * isErrorState.value is true, an alert icon with an error message beneath it. The caller owns both
 * MutableState flags, and reading their values here makes Compose redraw the control when they
 * change. Taps on the text find the annotation under the tapped character and pass its item string
 * to onLinkClick. The checkbox takes its colors from getCheckBoxColors, chosen by the error flag,
 * so the box and the error row show the error state together.
 */
package com.oblavan.capabilities.presentation.reusableComponents

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.ContentTag
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.ml_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing

/**
 * The one testTag string is set on the checkbox, the message text and the error text alike, so a
 * test that looks up this tag can match up to three nodes; a null tag becomes an empty one through
 * orEmpty.
 */
@Composable
fun UserAcceptanceCheckBox(
    message: AnnotatedString,
    isChecked: MutableState<Boolean>,
    isErrorState: MutableState<Boolean>,
    errorMessage: String,
    testTag: String? = "",
    onLinkClick: (String) -> Unit,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The error row below uses the same xl_horizontal_spacing, so the checkbox and the alert icon
    // start at the same left inset.
    Row(
        verticalAlignment = Alignment.Top,  // Align checkbox and text at the top
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = xl_horizontal_spacing)
    ) {
        // The Checkbox always gets a non-null lambda, so it stays clickable. When onCheckedChange
        // is null, a tap writes the new value to isChecked.value; otherwise the caller handles it.
        Checkbox(
            checked = isChecked.value,
            onCheckedChange = { if (onCheckedChange != null) onCheckedChange(it) else isChecked.value = it },
            modifier = Modifier
                .size(ml_surrounding_spacing)
                .padding(top = xs_vertical_spacing)  // Adjust checkbox position
                .semantics { this.testTag = testTag.orEmpty() },
            colors = getCheckBoxColors(isErrorState.value)
        )

        Spacer(modifier = Modifier.width(s_horizontal_spacing))
        // The offset is a character index into message; getStringAnnotations with start and end
        // both equal to it returns the annotations of any tag that cover that character, and only
        // the first is used. For a link annotated over characters 10 to 20, a tap at 15 calls
        // onLinkClick with its item, while a tap at 3 finds nothing and does nothing.
        ClickableText(
            text = message,
            style = body2.copy(color = text_black),
            modifier = Modifier
                .semantics { this.testTag = testTag.orEmpty() },
            onClick = { offset ->
                // Handle URL clicks
                message.getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()
                    ?.let { annotation -> onLinkClick(annotation.item) }
            }
        )
    }
    // The spacer and error row are emitted into the caller's layout as siblings of the Row above,
    // so they appear beneath it only if the caller stacks its children vertically.
    if (isErrorState.value) {
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { }
                .padding(horizontal = xl_horizontal_spacing),
        ) {
            // The content description starts with ContentTag, so tests and screen readers can tell
            // this icon apart from others.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = "$ContentTag Error icon",
                tint = text_error_red
            )
            Spacer(modifier = Modifier.width(horizontalSpacingSmall))
            Text(
                text = errorMessage,
                style = inputLabelStyle,
                color = text_error_red,
                modifier = Modifier.semantics { this.testTag = testTag.orEmpty() }
            )
        }
    }
}
