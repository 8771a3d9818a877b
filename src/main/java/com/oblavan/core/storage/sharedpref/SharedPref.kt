package com.oblavan.core.storage.sharedpref

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.oblavan.core.models.SharedPrefType
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

/**
 * Typed reads and writes on one preferences file. Objects are stored as JSON; the older format
 * stored them Java-serialized and Base64-encoded, which readSerializedObjectFromPrefs still reads.
 */
class SharedPref private constructor(private val preferences: SharedPreferences) {

    private val gson = Gson()

    fun saveStringInPrefs(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun readStringFromPrefs(key: String): String? {
        return preferences.getString(key, null)
    }

    fun saveIntInPrefs(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * 0 when the key was never written.
     */
    fun readIntFromPrefs(key: String): Int {
        return preferences.getInt(key, 0)
    }

    fun saveBooleanInPrefs(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun readBooleanFromPrefs(key: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * Writes the object as JSON under the key.
     */
    fun saveObjectInPrefs(key: String, value: Any?) {
        preferences.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }

    /**
     * The JSON under the key read as the given class; null when absent or not JSON of that shape.
     */
    fun <T> readObjectFromPrefs(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (exception: RuntimeException) {
            null
        }
    }

    /**
     * Reads a value stored in the older Java-serialized format; null when absent or not Base64.
     * Deserialisation errors (an InvalidClassException for a changed class) reach the caller.
     */
    fun readSerializedObjectFromPrefs(key: String): Any? {
        val encoded = preferences.getString(key, null) ?: return null
        val bytes = try {
            Base64.decode(encoded, Base64.DEFAULT)
        } catch (exception: IllegalArgumentException) {
            return null
        }
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    }

    fun removeFromPrefs(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {

        /**
         * Opens the named private preferences file. The encryption library for SecuredSharedPref
         * is not in the build, so both kinds open a private file of that name.
         */
        fun getInstanceOfSharePref(
            context: Context,
            type: SharedPrefType,
            fileName: String
        ): SharedPref {
            val preferences = when (type) {
                SharedPrefType.NormalSharedPref,
                SharedPrefType.SecuredSharedPref -> context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            }
            return SharedPref(preferences)
        }
    }
}
