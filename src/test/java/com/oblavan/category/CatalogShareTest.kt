package com.oblavan.category

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The digital catalogue's shares: the tutorial video opens in the player and is shared from there, and the
 * shopping chat is shared with the consultant's catalogue link. WhatsApp isn't installed: both go to the share sheet.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class CatalogShareTest : AppSession() {
    private val login = listOf(
        "wait Login Username", "tap Login Country Selection", "tap 🇵🇪",
        "type Login Username = 045123456", "wait 300", "type Login Password = Clave2024", "wait 300",
        "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir", "tap Ver más",
        // Her catalogue's indicators have come: the summary describes its 02 received orders as "B02Pedidos recibidos".
        "wait B02Pedidos recibidos",
    )

    /** The texts of the share sheets the app opened. */
    private fun sharedTexts(): List<String?> {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        return generateSequence { application.nextStartedActivity }.toList()
            .mapNotNull { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) }
    }

    @Test
    fun tutorialVideoIsPlayedAndShared() {
        val shown = run(login + listOf("tap Digital Catalog Video Banner Image", "wait Compartir", "tap Compartir", "wait 1000"))
        assertTrue(shown.toString(), "Tutoriales" !in shown)
        val shared = sharedTexts()
        assertTrue(shared.toString(), "https://media.shop.example/tutoriales/catalogo-digital.mp4" in shared)
    }

    @Test
    fun shoppingChatIsSharedWithTheCatalogueLink() {
        run(login + listOf("tap Compartir tu Chat de Compras", "wait 1000"))
        val shared = sharedTexts()
        assertTrue(shared.toString(), shared.any { it.orEmpty().endsWith("https://catalogo.shop.example/pe/045123456/202405") })
    }
}
