/*
 * Wrapper over one private SharedPreferences file, named by sharedPrefsName, for a screenshot
 * name, client configuration, session values and a returning-user flag. Every writer except
 * putString opens the file, edits one key and calls apply(), which updates memory at once and
 * writes to disk asynchronously, so callers do not block; putString instead goes through
 * ViewHelpers.savePreference with the same name and mode.
 */
package secret

import android.content.Context

open class PreferencesStore(val context: Context) {

    val sharedPrefsName = "sharedPrefs"
    val lastScreenshotKey = "last_screenshot"
    val clientConfigKey = "client_configuration"
    val sessionActiveTimeKey = "session_active_time"
    val sessionStartTimeKey = "session_start_time"
    val sessionIdKey = "session_id"
    val serverConfigKey = "server_config"
    val returningUserKey = "is_returning_user"

    fun saveLastScreenshot(fileName: String) {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )

        val appEditor = sharedPreference.edit()
        appEditor.putString(lastScreenshotKey, fileName)
        appEditor.apply()
    }

    fun putString(key: String, value: String) {
        ViewHelpers.savePreference(context, sharedPrefsName, Context.MODE_PRIVATE, key, value)
    }

    fun clearSessionId() {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )

        val appEditor = sharedPreference.edit()
        // Removes the key entirely, so later reads get their default rather than a stored value.
        appEditor.remove(sessionIdKey)
        appEditor.apply()
    }

    fun clearLastScreenshot() {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )

        val appEditor = sharedPreference.edit()
        // Unlike clearSessionId, this keeps the key present and stores an empty value instead of
        // removing it.
        appEditor.putString(lastScreenshotKey, "")
        appEditor.apply()
    }

    fun saveClientConfiguration(configuration: String) {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )

        val appEditor = sharedPreference.edit()
        appEditor.putString(clientConfigKey, configuration)
        appEditor.apply()
    }

    fun getClientConfiguration(): String? {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )
        // Returns null when no configuration has been saved yet.
        return sharedPreference.getString(clientConfigKey, null)
    }

    fun setReturningUser(returningUser: Boolean) {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )
        sharedPreference.edit().putBoolean(returningUserKey, returningUser).apply()
    }

    fun putLong(key: String, value: Long) {
        val sharedPreference = context.getSharedPreferences(
            sharedPrefsName,
            Context.MODE_PRIVATE
        )

        val appEditor = sharedPreference.edit()
        // Writes under any caller-given key in the same file as the named keys above;
        // saveSessionStartTime uses it with sessionStartTimeKey.
        appEditor.putLong(key, value)
        appEditor.apply()
    }

    fun saveSessionStartTime(time: Long) {
        putLong(sessionStartTimeKey, time)
    }
}
