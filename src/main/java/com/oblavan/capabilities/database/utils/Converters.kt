/*
 * Supplies Room type converters that store Date as epoch-millisecond Long values and string lists
 * as Gson JSON text.
 */
package com.oblavan.capabilities.database.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
class Converters {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun listToString(value: List<String>?): String? {
        // A null list is written as the JSON text null, not as a SQL null.
        return Gson().toJson(value, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun stringToList(value: String?): List<String>? {
        // A null column value gives back a null list.
        return Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
    }

}
