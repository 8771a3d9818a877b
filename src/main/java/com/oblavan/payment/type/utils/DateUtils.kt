/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat. Most
 * helpers use the es-ES locale, and parseDate supplies the birth date for the day count.
 */
package com.oblavan.payment.type.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Gives the whole days from the parsed date until now, or "" for null. TimeUnit truncates the
     * count, so 36 hours gives "1", and a future date gives a negative number.
     */
    fun calculateDaysFrom(date: String?) : String {
        return date?.let {
            val birthDate = parseDate(date, DATEBIRTH_FORMAT)
            val diff = Date().time - birthDate.time
            TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toString()
        }.orEmpty()
    }

    fun convertFechaToString(fecha: Date?, format: String?): String {
        // A null or empty format falls back to a time-only pattern, so the date part is left out.
        val fechaFormat = if (format.isNullOrEmpty()) {
            "HH:mm:ss"
        } else {
            format
        }
        val dateFormat = SimpleDateFormat(fechaFormat, Locale("es", "ES"))
        return dateFormat.format(fecha)
    }

    fun Long.convertToTime(): String {
        val date = Date(this)
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("es", "ES"))
        return dateFormat.format(date)
    }

    fun parseDate(fecha: String?, format: String? = null): Date {
        // With no format given, the input must look like 2024-01-31 13:05:00.
        val fechaFormat = if (format.isNullOrEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            format
        }

        return SimpleDateFormat(fechaFormat, Locale("es", "ES")).parse(fecha)
    }

    fun String?.toDateAndFormat(srcFormat: String, outFormat: String): String {
        if (this.isNullOrEmpty()) {
            return ""
        }
        // This uses the device's default locale, not es-ES like the other helpers, so month or day
        // names in either pattern follow the device language.
        val fmt1 = SimpleDateFormat(srcFormat, Locale.getDefault())
        val date = fmt1.parse(this)
        val fmt2 = SimpleDateFormat(outFormat, Locale.getDefault())
        return fmt2.format(date)
    }
}
