package com.oblavan.onboarding.login

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblavan.baseline.AppSession
import java.io.File
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * Quick login: the legacy app shares its session (user, password and country, encrypted with the keys of
 * Remote Config's migration_config) through its MigrationData provider; the login screen offers it and logs in.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickLoginTest : AppSession() {

    /** The legacy app's provider: one "deviceId" row holding the session. */
    class LegacySessionProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("key", "value")).apply { addRow(arrayOf("deviceId", session)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Encrypts [text] as the legacy app does: "Base64(iv)]Base64(cipher text)", the AES key derived from [key]. */
    private fun legacyEncrypt(key: String, algorithm: String, text: String): String {
        val spec = PBEKeySpec(key.toCharArray(), "DEFAULT_KEY_PLACEHOLDER".toByteArray(), 1000, 256)
        val secret = SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded, "AES")
        val cipher = Cipher.getInstance(algorithm).apply { init(Cipher.ENCRYPT_MODE, secret) }
        val encrypted = cipher.doFinal(text.toByteArray())
        return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + "]" + Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    @Test
    fun legacySessionLogsInFromTheLoginScreen() {
        val config = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.getAsJsonObject("migrationConfig")
        val pe = config.getAsJsonObject("migration_config").getAsJsonObject("PE")
        fun JsonObject.text(name: String) = get(name).asString
        val user = legacyEncrypt(pe.text("key"), pe.text("algorithm"), "045123456")
        val password = legacyEncrypt(pe.text("key"), pe.text("algorithm"), "Clave2024")
        val country = legacyEncrypt(config.text("global_key"), config.text("global_algorithm"), "PE")
        session = "$user$password$country.${user.length}.${password.length}.1"
        Robolectric.buildContentProvider(LegacySessionProvider::class.java).create("com.example.consultoras.provider.MigrationData")

        val shown = run(listOf("wait Ingresar con", "tap Ingresar con", "wait Ir a la app", "tap Ir a la app", "wait Hola Ana, Estás en"))
        assertTrue(shown.toString(), "Hola Ana, Estás en C05" in shown)
    }

    companion object {
        var session = ""
    }
}
