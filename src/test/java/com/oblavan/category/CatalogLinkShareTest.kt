package com.oblavan.category

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The digital catalogue's link shared three ways: a suggested message sent to WhatsApp (the share
 * sheet, as WhatsApp isn't installed), copied, and offered to other apps.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogLinkShareTest : AppSession() {
    @Test
    fun theCatalogueLinkIsSentCopiedAndShared() {
        run(homeSteps + listOf("tap Catálogo", "wait Catálogos compartidos", "tap Compartir por WhatsApp", "wait Enviar",
            "tap Enviar", "wait 500", "back", "tap Copiar link", "wait Link copiado", "tap Más opciones", "wait 500"))
        val application = ApplicationProvider.getApplicationContext<Application>()
        val link = "https://catalogo.shop.example/pe/045123456/202405"
        val shared = generateSequence { shadowOf(application).nextStartedActivity }.toList()
            .map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) }
        // The suggested message goes with the link; "Más opciones" offers the link alone.
        assertEquals(shared.toString(), 2, shared.size)
        assertTrue(shared.toString(), link in shared && shared.any { it.orEmpty().startsWith("¡Hola! Soy Ana.") && it.orEmpty().endsWith(link) })
        assertEquals(link, application.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
