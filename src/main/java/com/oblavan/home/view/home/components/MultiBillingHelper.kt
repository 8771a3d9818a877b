/*
 * Decides how an order's billing is split and builds the display labels for its first and second
 * billing dates. getMultiBillingType turns two nullable flags into a BillingType. The label
 * functions and checkIfSecondLocked combine that type with an integer billingStage to pick their
 * output. Each label reformats a dd/MM/yyyy date to day and short month, title-cases it, and
 * appends the closing cut-off. The variants without IndependentDebt also prefix a regular or
 * additional date label through joinLabels, and every label function must run inside composition
 * because it reads string resources.
 */
package com.oblavan.home.view.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.util.CommonExtensions.toTitleCase
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.debt.MultiBillingDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ComposeLayoutHelper

fun checkIfFirstBillingDateNotBilled(multiBillingDates: MultiBillingDate, billingStage: Int): Boolean {
    // Only stage -1 with isFirstDateBilled exactly false gives true; a null flag counts as not
    // false, so it returns false.
    if(billingStage == -1 && multiBillingDates.isFirstDateBilled == false) {
        return true
    }
    else
        return false

}

fun checkIfMultiBillingAvailable(multiBillingDates: MultiBillingDate): Boolean {
    // Each flag must be exactly true, so null flags count as unavailable.
    return (multiBillingDates.hasOrderAdvanceDate == true || multiBillingDates.hasMultipleBillingDates == true)
}

fun checkIfSecondLocked(billingType: BillingType, billingStage: Int): Boolean {
    return when (billingType) {
        // Only POST_DATE at stage 0 or 1 locks the second date; every other type returns false at
        // any stage.
        BillingType.POST_DATE -> (billingStage == 1 || billingStage == 0)
        else -> false
    }
}

// Returns -1 if the date is before today, 1 if after, 0 if today or unparseable
fun compareWithCurrentDate(inputDateStr: String): Int {
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    try {
        val d1 = sdf.parse(inputDateStr) ?: Date()
        // Formatting and re-parsing the current date drops the time of day, so d2 is midnight
        // today and an input of today's date compares equal, giving 0 rather than -1.
        val d2 = sdf.parse(sdf.format(Date()))

        return when {
            d1.before(d2) -> -1
            d1.after(d2) -> 1
            else -> 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return 0
}

fun getCampaignName(campaign : String): String {
    // Keeps only the last two characters when longer than two: "2023" gives "C23", "7" gives "C7",
    // and an empty campaign gives just "C".
    if (campaign.length > 2) {
        val lastTwoDigits = campaign.substring(campaign.length - 2)
        return "C" + lastTwoDigits
    }
    return "C" + campaign
}

@Composable
fun getFirstBillingLabel(billingType: BillingType, multiBillingDetails: MultiBillingDetails, billingStage: Int): String {
    val cutOff = getValueOrEmpty(multiBillingDetails.timeEndPortal)
    val firstBillingDate = getValueOrEmpty(multiBillingDetails.multiBillingDates.firstBillingDate)
    // Converts the date from dd/MM/yyyy to day plus abbreviated month before it is title-cased.
    val date = DateUtils.getDateFormatted(firstBillingDate, "dd/MM/yyyy", "dd MMM")
    val date1 = date.toTitleCase()
    // POST_DATE marks the first date as regular; ADVANCE_DATE and DUAL_DATE mark it as additional,
    // which mirrors getSecondBillingLabel.
    val multipleBillingType = when (billingType) {
        BillingType.POST_DATE -> stringResource(R.string.regular_date)
        else -> stringResource(R.string.additional_date)
    }

    // Stage 0 adds the today prefix and stage 1 shows only the date. Any other stage, such as -1,
    // shows billed when isFirstDateBilled is true and otherwise falls back to the stage 1 text.
    var stringValue = when(billingStage) {
        0 -> stringResource(R.string.today) + " " + date1 + " " + stringResource(R.string.closing) + " " + cutOff
        1 -> date1 + " " + stringResource(R.string.closing) + " " + cutOff
        else -> {
            if (multiBillingDetails.multiBillingDates.isFirstDateBilled == true)
                stringResource(R.string.billed)
            else
                date1 + " " + stringResource(R.string.closing) + " " + cutOff
        }
    }
    return ComposeLayoutHelper.joinLabels(multipleBillingType, stringValue)
}

@Composable
fun getFirstBillingLabelIndependentDebt(multiBillingDetails: MultiBillingDetails, billingStage: Int): String {
    val cutOff = getValueOrEmpty(multiBillingDetails.timeEndPortal)
    val firstBillingDate = getValueOrEmpty(multiBillingDetails.multiBillingDates.firstBillingDate)
    val date = DateUtils.getDateFormatted(firstBillingDate, "dd/MM/yyyy", "dd MMM")
    val date1 = date.toTitleCase()
    // Uses the same stage mapping as getFirstBillingLabel but returns the text without the regular
    // or additional prefix.
    var stringValue = when(billingStage) {
        0 -> stringResource(R.string.today) + " " + date1 + " " + stringResource(R.string.closing) + " " + cutOff
        1 -> date1 + " " + stringResource(R.string.closing) + " " + cutOff
        else -> {
            if (multiBillingDetails.multiBillingDates.isFirstDateBilled == true)
                stringResource(R.string.billed)
            else
                date1 + " " + stringResource(R.string.closing) + " " + cutOff
        }
    }
    return stringValue
}

fun getMultiBillingType(data: MultiBillingDate): BillingType {
    return when {
        // Each flag must be explicitly true or false. Nulls, or both flags true, fall through to
        // DUAL_DATE, so true with null gives DUAL_DATE.
        data.hasOrderAdvanceDate == true && data.hasMultipleBillingDates == false -> {
            BillingType.ADVANCE_DATE
        }
        data.hasOrderAdvanceDate == false && data.hasMultipleBillingDates == true -> {
            BillingType.POST_DATE
        }
        else -> BillingType.DUAL_DATE
    }
}

@Composable
fun getSecondBillingLabel(billingType: BillingType, multiBillingDetails: MultiBillingDetails, billingStage: Int): String {
    val cutOff = getValueOrEmpty(multiBillingDetails.timeEndPortal)
    val secondBillingDate = getValueOrEmpty(multiBillingDetails.multiBillingDates.secondBillingDate)
    val date = DateUtils.getDateFormatted(secondBillingDate, "dd/MM/yyyy", "dd MMM")
    val formattedDate = date.toTitleCase()
    // ADVANCE_DATE marks the second date as regular; all other types mark it as additional.
    val multiBillingType = when (billingType) {
        BillingType.ADVANCE_DATE -> stringResource(R.string.regular_date)
        else -> stringResource(R.string.additional_date)
    }
    // The second label has no billed branch, so every non-zero stage, including -1, shows the date
    // with its cut-off.
    var stringValue = if (billingStage == 0) {
        stringResource(R.string.today) + " " + formattedDate + " " + stringResource(R.string.closing) + " " + cutOff
    } else {
        formattedDate + " " + stringResource(R.string.closing) + " " + cutOff
    }

    return ComposeLayoutHelper.joinLabels(multiBillingType, stringValue)
}

@Composable
fun getSecondBillingLabelIndependentDebt(multiBillingDetails: MultiBillingDetails, billingStage: Int): String {
    val cutOff = getValueOrEmpty(multiBillingDetails.timeEndPortal)
    val secondBillingDate = getValueOrEmpty(multiBillingDetails.multiBillingDates.secondBillingDate)
    val date = DateUtils.getDateFormatted(secondBillingDate, "dd/MM/yyyy", "dd MMM")
    val formattedDate = date.toTitleCase()
    var stringValue = if (billingStage == 0) {
        stringResource(R.string.today) + " " + formattedDate + " " + stringResource(R.string.closing) + " " + cutOff
    } else {
        formattedDate + " " + stringResource(R.string.closing) + " " + cutOff
    }
    return stringValue
}

fun showMultiBillingAvailablePopUp(multiBillingUtils: MultiBillingUtils): Boolean {
    // Applies the same either-flag test as checkIfMultiBillingAvailable, but reads the flags from
    // MultiBillingUtils.
    return (multiBillingUtils.hasMultipleBillingDates == true || multiBillingUtils.hasOrderAdvanceDate == true)
}
