/*
 * Extension helpers that reshape strings for display: capitalization, card and date formatting,
 * amount formatting and mapping codes to labels. Most parsing helpers catch failures and return
 * the input, or a fixed Boolean, instead of throwing. The pay-value checks read the string as
 * cents by inserting a decimal point before its last two characters.
 */
package biz.eltara.consultoras.yiro.util

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.model.enums.DocumentTypes

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Lowercases everything first, so "hELLO wORLD" becomes "Hello World"; empty pieces from repeated
 * delimiters stay empty.
 */
fun String.capitalizeWords(delimiter: String = " "): String {
    return this.toLowerCase(Locale.current)
        .split(delimiter)
        .joinToString(delimiter) { word ->
            if (word.isNotEmpty()) word[0].titlecaseChar() + word.substring(1) else word
        }
}

fun String.descriptionMovements(): String {
    // Text with any lowercase ASCII letter is kept as is; "PAGO TOTAL" becomes "Pago Total".
    return if (this.matches(".*[a-z].*".toRegex())) this else this.capitalizeWords()
}

fun String.documentLength(): Int {
    // Unknown document types fall back to the DNI length.
    return when (this) {
        DocumentTypes.DNI.value -> DocumentTypes.DNI.length
        DocumentTypes.RUC.value -> DocumentTypes.RUC.length
        DocumentTypes.PASSPORT.value -> DocumentTypes.PASSPORT.length
        DocumentTypes.FOREIGNER_CARD.value -> DocumentTypes.FOREIGNER_CARD.length
        else -> DocumentTypes.DNI.length
    }
}

fun String.formatCardNumber(): String {
    // Adds a space after each full group of four characters, so "12345678" becomes "1234 5678 "
    // with a trailing space.
    return "....".toRegex().replace(this, "$0 ")
}

fun String.formatDateAddSlash(): String {
    // Inserts a slash after two characters, e.g. "0526" becomes "05/26"; shorter input makes
    // insert throw.
    return StringBuilder(this)
        .insert(2, "/")
        .toString()
}

fun String.formatDateBackToText(): String {
    val inputFormat = SimpleDateFormat("dd/MM/yyyy")
    val outputFormat = SimpleDateFormat("d MMM yyyy")
    var text = this
    try {
        // Reformats "dd/MM/yyyy" text with a short month name in the default locale; unparseable
        // text is returned unchanged.
        text = outputFormat.format(inputFormat.parse(text)).capitalizeWords()
    } catch (ex: ParseException) {
        ex.stackTraceToString()
    }
    return text
}

fun String.formatDateDayAndMonth(): String {
    var text = this
    try {
        // Needs an ISO offset date-time; day and month come from the string's own offset, not the
        // device zone.
        text = ZonedDateTime.parse(text)
            .format(DateTimeFormatter.ofPattern("d MMMM"))
            .capitalizeWords()
    } catch (ex: Exception) {
        println(ex.stackTraceToString())
    }
    return text
}

fun String.formatDateToDayOfWeek(): String {
    var text = this
    try {
        // Converted to the device zone first, so weekday and 12-hour time are local.
        text = ZonedDateTime.parse(text)
            .withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("EEEE dd MMM - hh:mm a"))
            .capitalizeWords()
    } catch (ex: Exception) {
        println(ex.stackTraceToString())
    }
    return text
}

/**
 * 7 becomes "007"; longer numbers print in full, with ASCII digits from Locale.US.
 */
fun Int.formatToThreeDigits(): String = String.format(java.util.Locale.US, "%03d", this)

fun String?.getCurrencySymbol(): String {
    return if (this == CurrencySymbol.PEN.code) {
        CurrencySymbol.PEN.symbol
    } else {
        CurrencySymbol.PEN.symbol
    }
}

fun String.isPayValueHigherThanMaximum(): Boolean {
    return try {
        // The last two digits are the decimal part
        val payValue = StringBuilder(this)
            .insert(this.length - 2, ".")
            .toString()
        // "495001" reads as 4950.01 and returns true; too-short or non-numeric input also returns
        // true.
        payValue.toDouble() > 4950.0
    } catch (ex: Exception) {
        ex.stackTraceToString()
        true
    }
}

fun String.isPayValueHigherThanValue(value: String?): Boolean {
    return try {
        // A null limit gives false; the receiver is read as cents, the limit as is.
        value?.let {
            val payValue = StringBuilder(this)
                .insert(this.length - 2, ".")
                .toString()
            payValue.toDouble() > value.toDouble()
        } ?: false
    } catch (ex: Exception) {
        ex.stackTraceToString()
        false
    }
}

fun String.isPayValueLowerOrEqualThanValue(value: String?): Boolean {
    return try {
        // A null limit or any parse failure returns true.
        value?.let {
            val payValue = StringBuilder(this)
                .insert(this.length - 2, ".")
                .toString()
            payValue.toDouble() <= value.toDouble()
        } ?: true
    } catch (ex: Exception) {
        ex.stackTraceToString()
        true
    }
}

fun String.isPayValueLowerThanMinimum(): Boolean {
    return try {
        val payValue = StringBuilder(this)
            .insert(this.length - 2, ".")
            .toString()
        // "099" reads as 0.99, below the minimum.
        payValue.toDouble() < 1.0
    } catch (ex: Exception) {
        ex.stackTraceToString()
        true
    }
}

fun String?.parseBackEvent(): String {
    // Null gives an empty string instead of a prefix.
    return this?.let {
        "::$it"
    } ?: ""
}

fun String.removeEmojis(): String {
    val regex =
        "[\\x{1F300}-\\x{1FADF}\\x{1F900}-\\x{1F9FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}\\x{1F600}-\\x{1F64F}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{2300}-\\x{23FF}\\x{2B00}-\\x{2BFF}\\x{2900}-\\x{297F}\\x{3200}-\\x{32FF}\\x{25A0}-\\x{25FF}\\x{2190}-\\x{21FF}\\x{2300}-\\x{23FF}\\x{FE00}-\\x{FE0F}\\x{E000}-\\x{F8FF}\\x{20D0}-\\x{20FF}\\x{D800}-\\x{DBFF}\\x{DC00}-\\x{DFFF}]+".toRegex()

		// Removes each run of characters in the listed ranges, then trims leftover edge
		// whitespace.
		return regex.replace(this, "").trim()
}

fun String.toFormattedAmount(locale: java.util.Locale = java.util.Locale.getDefault()): String {
    return try {
        // Commas are stripped first, so "1,234.5" prints as "1,234.50" in an English locale;
        // always exactly two decimals.
        val number = this.replace(",", "").toDouble()
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(number)
    } catch (e: NumberFormatException) {
        Logger.d("runtime exception: toFormattedAmount: ${e.stackTraceToString()}")
        this
    }
}

fun String?.toSpanishState(): String {
    // Null or unknown codes give the undefined label.
    return when (this) {
        ClientDebtState.ALL.state -> ClientDebtState.ALL.spanishName
        ClientDebtState.PENDING.state -> ClientDebtState.PENDING.spanishName
        ClientDebtState.PAID.state -> ClientDebtState.PAID.spanishName
        ClientDebtState.OVERDUE.state -> ClientDebtState.OVERDUE.spanishName
        ClientDebtState.CANCELLED.state -> ClientDebtState.CANCELLED.spanishName
        else -> ClientDebtState.UNDEFINED.spanishName
    }
}
