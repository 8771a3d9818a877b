package biz.eltara.library.belpay.mobile.library.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date conversions of the payments API.
 */
object DateUtil {

    /**
     * Parses [value] with [pattern]; a null value gives null, an unreadable one throws
     * ParseException.
     */
    @Throws(ParseException::class)
    fun create(value: String?, pattern: String): Date? {
        if (value == null) return null
        return SimpleDateFormat(pattern, Locale.US).parse(value)
    }

    /**
     * Formats [date] with [pattern]; a null date gives null.
     */
    fun format(date: Date?, pattern: String): String? {
        if (date == null) return null
        return SimpleDateFormat(pattern, Locale.US).format(date)
    }

    /**
     * True when [date] falls on a day before today (the time of day is not compared).
     */
    fun isDateLessThanToday(date: Date): Boolean {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return date.before(today.time)
    }
}
