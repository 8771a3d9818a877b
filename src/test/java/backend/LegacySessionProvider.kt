package backend

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * A stand-in for the former app's MigrationData provider, through which it hands its session over to quick login: one
 * "deviceId" row holding the user, password and country, encrypted as the former app does with the keys of the seed's
 * migrationConfig (which the backend stand-in publishes as it starts).
 */
class LegacySessionProvider : ContentProvider() {
    /** The former app's logged-in consultant: country, user and password. */
    var session = Triple("PE", "", "")

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val config = JsonParser.parseString(System.getProperty(StubBackend.MIGRATION_CONFIG_PROPERTY)).asJsonObject
        val keys = config.getAsJsonObject("migration_config").getAsJsonObject(session.first)
        fun JsonObject.text(name: String) = get(name).asString
        val user = encrypt(keys.text("key"), keys.text("algorithm"), session.second)
        val password = encrypt(keys.text("key"), keys.text("algorithm"), session.third)
        val country = encrypt(config.text("global_key"), config.text("global_algorithm"), session.first)
        return MatrixCursor(arrayOf("key", "value")).apply {
            addRow(arrayOf("deviceId", "$user$password$country.${user.length}.${password.length}.1"))
        }
    }

    /** Encrypts [text] as the former app does: "Base64(iv)]Base64(cipher text)", the AES key derived from [key]. */
    private fun encrypt(key: String, algorithm: String, text: String): String {
        val spec = PBEKeySpec(key.toCharArray(), "DEFAULT_KEY_PLACEHOLDER".toByteArray(), 1000, 256)
        val secret = SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded, "AES")
        val cipher = Cipher.getInstance(algorithm).apply { init(Cipher.ENCRYPT_MODE, secret) }
        val encrypted = cipher.doFinal(text.toByteArray())
        return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + "]" + Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** The former app's provider, which the login queries. */
        const val AUTHORITY = "com.example.consultoras.provider.MigrationData"
    }
}
