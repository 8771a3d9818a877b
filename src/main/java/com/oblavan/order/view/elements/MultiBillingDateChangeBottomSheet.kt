/*
 * Shows a Material 3 modal bottom sheet that asks the user to confirm a change of billing date,
 * with every string supplied by the caller. MultiBillingDateChangeBottomSheet holds the sheet
 * state and hosts MultiBillingDateChangeContent. The same onDismiss goes both to the sheet's
 * dismiss request and to the content's close icon, so a swipe, a tap outside and a tap on the icon
 * all end in one callback. Neither callback is wrapped with code that hides the sheet, so taking
 * it out of composition is left to the caller.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.order.R as OrderR

/*
Here we used the ModalBottomSheet for show the  multi billing date changes bottom sheet.
*/

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiBillingDateChangeBottomSheet(
    multiBillingTitle: String,
    multiBillingSubTitle: String,
    multiBillingDesc: String,
    multiBillingChangeDate: String,
    confirmDateChangeButtonLabel: String,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
) {
    // Passing false permits the partially expanded state, so tall content may open part way and
    // then be dragged up to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // wrapContentHeight lets the sheet take the height of its content rather than a fixed one.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        // The content draws its own close icon, so no drag handle is shown
        dragHandle = {},
        content = {
            MultiBillingDateChangeContent(
                multiBillingTitle = multiBillingTitle,
                multiBillingSubTitle = multiBillingSubTitle,
                multiBillingDesc = multiBillingDesc,
                multiBillingChangeDate = multiBillingChangeDate,
                confirmDateChangeButtonLabel = confirmDateChangeButtonLabel,
                onDismiss = onDismiss,
                onAccept = onAccept,
            )
        },
    )
}

/**
 * Lays out the sheet body from top to bottom: close icon, illustration, title, a combined
 * paragraph, then the confirm button.
 */
@Composable
fun MultiBillingDateChangeContent(
    multiBillingTitle: String,
    multiBillingSubTitle: String,
    multiBillingDesc: String,
    multiBillingChangeDate: String,
    confirmDateChangeButtonLabel: String,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Because clickable comes after padding in the chain, only the icon area inside the
        // padding reacts to taps, and the scale shrinks the drawn icon to 73 percent.
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .scale(0.73f)
                .align(Alignment.End)
                .padding(
                    top = monuple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = monuple_internal_spacing,
                )
                .clickable(onClick = onDismiss),
        )
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // size fixes the outer box first, and the padding that follows insets the image inside
            // it, so the picture is drawn smaller than nonuple_internal_spacing by twice
            // s_vertical_spacing in height. A null contentDescription keeps it out of screen
            // reader output.
            Image(
                painter = painterResource(id = OrderR.drawable.ic_reverse),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(nonuple_internal_spacing)
                    .padding(
                        vertical = s_vertical_spacing,
                    ),
            )
            // The empty semantics block adds no accessibility properties to the title.
            Text(
                text = multiBillingTitle,
                modifier = Modifier
                    .padding(
                        top = s_vertical_spacing,
                    )
                    .align(Alignment.CenterHorizontally)
                    .semantics { },
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = h6,
            )
            // Builds one styled paragraph. For example, subtitle "Next bill on", date "the new
            // date" and description "Details" give "Next bill on the new date", with only the date
            // in bold, followed by "Details" on a second line.
            val dateInText = buildAnnotatedString {
                // The trailing space separates the subtitle from the date. An empty subtitle still
                // leaves a leading space.
                append("$multiBillingSubTitle ")
                val style = SpanStyle(fontWeight = FontWeight.Bold)
                withStyle(style = style) {
                    append(multiBillingChangeDate)
                }
                // This text is appended after withStyle has closed, so the description keeps
                // normal weight and starts on its own line.
                append("\n$multiBillingDesc")
            }

            Text(
                text = dateInText,
                modifier = Modifier
                    .padding(
                        top = xs_vertical_spacing,
                    )
                    .align(Alignment.CenterHorizontally)
                    .semantics { },
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = body1,
            )
            // The label repeats the date after the caller's text, so "Confirm" and "the new date"
            // become "Confirm the new date". onAccept is the only action the button triggers.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = monuple_large_internal_spacing_2,
                        top = xl_vertical_spacing,
                        end = monuple_large_internal_spacing_2,
                        bottom = couple_internal_spacing,
                    )
                    .semantics { },
                text = "$confirmDateChangeButtonLabel $multiBillingChangeDate",
                onClick = onAccept
            )
        }
    }
}
