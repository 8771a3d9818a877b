/*
 * Turns date and time strings into display text and compares them with the current moment.
 * java.text.SimpleDateFormat handles the day comparison, the formatted date and the token expiry
 * check, while java.time handles notification and clock times. Each function builds its own
 * formatter per call and returns a fixed fallback (0, "" or true) when parsing fails, but
 * getNotificationTime catches only DateTimeParseException.
 */
package com.oblavan.capabilities.util

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

object DateUtils {

    const val DATE_MONTH_SHORT = "dd MMM"
    const val DATE_MONTH_LONG = "dd MMMM"
    const val DATE_MONTH_YEAR = "dd/MM/yyyy"

    private val spanishLocale = Locale("es", "ES")

    fun compareWithCurrentDate(inputDateStr:String):Int {
        val formatter = SimpleDateFormat(DATE_MONTH_YEAR, java.util.Locale.ENGLISH)

        return try {
            // Parse input date and current date strings into Date objects
            val inputDate = formatter.parse(inputDateStr) ?: Date()
            // Formatting now and parsing it back drops the time of day, so both dates sit at
            // midnight and an input equal to today's dd/MM/yyyy string gives 0 rather than -1.
            val currentDate = formatter.parse(formatter.format(Date()))

            when {
                // If input date is in the past
                inputDate.before(currentDate) -> -1
                // If input date is in the future
                inputDate.after(currentDate) -> 1
                // If input date is the same as current date
                else -> 0
            }
        }
        catch (e:Exception){
            // Any failure is reported as 0, the same result as today's date.
            e.printStackTrace()
            0
        }
    }

    fun getDateFormatted(date:String, inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss", outputFormat : String = "MMM d, yyyy"): String {
        val parser = SimpleDateFormat(inputFormat, spanishLocale)
        return try {
            // DateFormat.parse reads from the start and may stop early, so trailing text such as
            // fractional seconds after the default pattern is ignored; text that does not fit
            // throws and gives "".
            val parseDate = parser.parse(date)
            if (parseDate != null){
                val formatter = SimpleDateFormat(outputFormat, spanishLocale)
                return formatter.format(parseDate)
            }
            return ""
        }
        catch (e:Exception){
            ""
        }
    }

    fun getNotificationTime(dateTimeString:String):String{
        // Seconds may carry a fraction of up to three digits or none, so ...T10:15:30 and
        // ...T10:15:30.25 both parse.
        val formatterDate = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .optionalStart()
            .appendFraction(ChronoField.MILLI_OF_SECOND, 0, 3, true)
            .optionalEnd()
            .toFormatter()
        return try {
            val inputDate = LocalDateTime.parse(dateTimeString, formatterDate)
            val currentDate = LocalDateTime.now()

            // DAYS.between counts whole 24-hour spans, so a time 23 hours ago on the previous
            // calendar day still shows as HH:mm, and a future time gives a negative count and also
            // shows HH:mm.
            if (ChronoUnit.DAYS.between(inputDate, currentDate) >= 1) {
                inputDate.format(DateTimeFormatter.ofPattern("MMM dd", spanishLocale))
                    .replaceFirstChar { char -> char.uppercase() }
            } else {
                inputDate.format(DateTimeFormatter.ofPattern("HH:mm"))
            }
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    fun getTimeFormatted(timeString: String, inputFormat: String = "HH:mm:ss", outputFormat: String = "hh:mm a"): String {
        val inputFormatter = DateTimeFormatter.ofPattern(inputFormat)
        return  try {
            val localTime = LocalTime.parse(timeString, inputFormatter)
            // Both patterns use the default locale; under English, "14:30:00" gives "02:30 PM",
            // and upper-casing keeps the day-period marker in capitals.
            localTime.format(DateTimeFormatter.ofPattern(outputFormat)).uppercase()
        }
        catch (E : Exception){
            ""
        }
    }

    /**
     * The default pattern reads HTTP-style timestamps with English day and month abbreviations and
     * a zone name; true means that instant is strictly before now.
     */
    fun isRefreshTokenExpired(expirationTime: String, inputFormat: String = "EEE, dd MMM yyyy HH:mm:ss z") : Boolean {
        val formatter = SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH)
        try {
            // Parse the input expiration time string into a Date object
            val expirationDate = formatter.parse(expirationTime)

            // Get the current time
            val currentTime = Date()

            // Compare expirationDate with currentTime
            return expirationDate.before(currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
            // An unreadable expiration string counts as expired.
            return true
        }
    }

}
