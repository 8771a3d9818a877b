/*
 * Turns date-time strings from the backend into display text: twelve-hour times, month names,
 * month-day labels and times shifted to the device zone. It also builds lists of the current month
 * and the two before it. Several extensions first cut the input down to yyyy-MM-dd HH:mm:ss with
 * dateTimeFromBackFormatToBasicDateTime and then parse it again. Month names follow the default
 * locale and pass through capitalizeWords.
 */
package biz.eltara.consultoras.yiro.util

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object DateTimeHelper {
    /**
     * Reprints yyyy-MM-dd HH:mm:ss as dd-MM-yyyy hh:mm a, so 14:30:00 becomes 02:30 plus the
     * locale's afternoon marker.
     */
    fun formatDateTimeToTwelveHours(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())

        val date = inputFormat.parse(inputDate) ?: return ""
        return outputFormat.format(date)
    }

    //Convierte la fecha de yyyy-mm-ddThh:mm:ss.ss a yyyy-mm-dd hh:mm:ss
    fun dateTimeFromBackFormatToBasicDateTime(dateTime: String): String =
        "${dateTime.substring(0..9)} ${dateTime.substring(11..18)}"

    /**
     * The input must have at least 19 characters for the slicing. substring(11) drops the
     * 11-character "dd-MM-yyyy " prefix and keeps only "hh:mm a".
     */
    fun String.getTimeOnTwelveHoursFormat(): String {
        val backToBasicDateTime = dateTimeFromBackFormatToBasicDateTime(this)
        return formatDateTimeToTwelveHours(backToBasicDateTime).substring(11)
    }

    /**
     * LocalDate.parse reads the whole date-time pattern but keeps only the date fields, so the
     * time part is checked and then discarded.
     */
    fun String.getMonthAsName(): String {
        val backToBasicDateTime = dateTimeFromBackFormatToBasicDateTime(this)
        val dateTime = LocalDate.parse(backToBasicDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val month = dateTime.month
        val monthAsName = month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        return monthAsName.capitalizeWords()
    }

    /**
     * The offset is parsed but then dropped, so the day is the one written in the input and is not
     * converted to the device zone. Any parse failure is logged and returns the Spanish fallback
     * text.
     */
    fun String.getFormatedMonthAndDay(): String {
        return try {
            val isoFormatterWithOffset = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val customFormatter = DateTimeFormatter.ofPattern("MMMM dd", Locale.getDefault())

            val localDateTime = LocalDateTime.parse(this, isoFormatterWithOffset)


            val formattedDate = localDateTime.format(customFormatter)
            // Capitalizar solo la primera letra del mes
            if (formattedDate.isNotEmpty()) {
                formattedDate.substring(0, 1).uppercase() + formattedDate.substring(1)
            } else {
                formattedDate
            }
        } catch (e: Exception) {
            Logger.e("getFormatedMonthAndDay ${e.stackTraceToString()}")
            "Fecha inválida"
        }
    }

    /**
     * Shifts the parsed instant to the device's default zone before formatting, so the shown hour
     * can differ from the hour written in the input.
     */
    fun String.formatTimeToZone(): String {
        return try {
            val formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
            ZonedDateTime.parse(this)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(formatter)
        } catch (e: Exception) {
            Logger.e("getFormatedMonthAndDay ${e.stackTraceToString()}")
            "Fecha inválida"
        }
    }

    /**
     * Keeps the leading yyyy-MM-dd part. Strings shorter than 10 characters get the fixed fallback
     * text.
     */
    fun String.getDate(): String {
        return if (length >= 10) substring(0, 10) else "Not date"
    }

    /**
     * Gives month names only, with no year, in order: the current month first, then the two before
     * it.
     */
    fun getLastThreeMonths(): List<String> {
        val locale = Locale.getDefault()
        val formatter = DateTimeFormatter.ofPattern("MMMM", locale)

        val mesActual = LocalDate.now()

        val meses = mutableListOf<String>()

        val mesStr = mesActual.format(formatter).capitalizeWords()
        meses.add(mesStr)

        // i takes the values 1 and 2, for the previous month and the one before that.
        for (i in 1 until 3) {
            val fechaMesAnterior = mesActual.minusMonths(i.toLong())
            val mesAnteriorStr = fechaMesAnterior.format(formatter).capitalizeWords()
            meses.add(mesAnteriorStr)
        }

        return meses
    }

    /**
     * Returns MM/yyyy for the current month and the two before it, newest first. Years roll back
     * as well, so in January the list is 01, then 12 and 11 of the previous year.
     */
    fun getLastThreeMonthsWithYear(): List<String> {
        val dtf = DateTimeFormatter.ofPattern("MM/yyyy")
        val now = LocalDateTime.now()

        val dateList = mutableListOf<String>()

        for (i in 0 until 3){
            val minusMonths = now.minusMonths(i.toLong())

            val formatDataTime = minusMonths.format(dtf)

            dateList.add(formatDataTime)
        }

        return dateList
    }

    /**
     * Expects MM/yyyy, as made by getLastThreeMonthsWithYear. Adding day 01 in front lets it parse
     * as a full date. A malformed input makes LocalDate.parse throw.
     */
    fun String.toMonthName(): String {
        // Definir el formato de entrada.
        val inputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val tempDateString = "01/${this}"
        // Parsear la fecha usando el formato de entrada.
        val date = LocalDate.parse(tempDateString, inputFormatter)

        val outputFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())

        return date.format(outputFormatter).capitalizeWords()
    }
}
