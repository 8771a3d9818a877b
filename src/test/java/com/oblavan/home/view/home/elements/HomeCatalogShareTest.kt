package com.oblavan.home.view.home.elements

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home's "Copiar enlace" copies her catalogue link; "Compartir catálogo" sends the chosen message with it, then the message as she edits it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class HomeCatalogShareTest : AppSession() {
    @Test
    fun catalogLinkIsCopiedAndSharedWithTheChosenAndTheEditedMessage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "tap Copiar enlace", "wait Link copiado",
            "tap Compartir catálogo", "wait Enviar", "tap Mensaje con ofertas", "wait 500", "tap Enviar", "wait 1000", "back",
            "tap Lo editaré", "wait Listo", "type Mensaje para tus clientes = Hola, mira mi catálogo", "tap Listo", "wait 1000",
        ))
        // WhatsApp is not installed: the texts go to the share sheet, each followed by her catalogue's link.
        val link = "https://catalogo.shop.example/pe/045123456/202405"
        assertEquals(link, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // (the started activities come newest first)
        val shared = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.action == Intent.ACTION_CHOOSER }
            .map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT) }.toList().reversed()
        assertEquals(listOf("Hola, soy Ana. Tengo ofertas especiales para ti en $link\n$link", "Hola, mira mi catálogo\n$link"), shared)
    }
}
