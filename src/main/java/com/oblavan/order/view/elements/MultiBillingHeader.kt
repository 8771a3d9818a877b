/*
 * Picks which multi-billing header to render for a MultiBillingDate, or renders nothing at all.
 */
package com.oblavan.order.view.elements

import androidx.compose.runtime.Composable

import com.oblavan.capabilities.util.DateUtils
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.getValueOrEmpty

/*
Here we used the MultiBillingHeader for show the header and handle multiple conditions for show the correct header UI.
 */

@Composable
fun MultiBillingHeader(
    date: MultiBillingDate?,
    onDateClickToggle: (Int) -> Unit,
    onTitleClick: () -> Unit,
) {
    // Nothing is shown when date is null or when neither flag is true. A null flag counts as false
    // here.
    date?.takeIf { it.hasMultipleBillingDates == true || it.hasOrderAdvanceDate == true }?.let {
        // The toggle needs three things: the advance-date flag is true, isFirstDateBilled is
        // explicitly false, and comparing firstBillingDate with the current date does not return
        // -1. A null isFirstDateBilled falls through to the disabled view.
        if (
            it.hasOrderAdvanceDate == true &&
            it.isFirstDateBilled == false &&
            DateUtils
                .compareWithCurrentDate(it.firstBillingDate.getValueOrEmpty()) != -1
        ) {
            MultiBillingToggle(
                multiBillingDates = it,
                onDateClickToggle = onDateClickToggle,
                onTitleClick = onTitleClick,
            )
        } else {
            // This branch gets no onDateClickToggle, so only title clicks are passed through.
            MultiBillingDisabledDates(
                date = it,
                onTitleClick = onTitleClick,
            )
        }
    }
}
