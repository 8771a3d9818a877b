package com.oblavan.home.search.navigation

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Collections

/** The home's action cards carry their own titles; "Mi academia" and the chatbot card open her academy and the assistant in custom tabs. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h3000dp")
class HomeActionCardsTest : AppSession() {
    @Test
    fun academyAndChatbotCardsOpenTheirPages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Custom tabs are used where Chrome is installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "tap Mi academia", "wait 1000", "back", "tap ¿En qué te puedo ayudar?", "wait 1000", "back",
        ))
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, listOf("Liquidaciones", "Revista", "Mi academia")) >= 0)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.action == Intent.ACTION_VIEW && it.`package` == "com.android.chrome" }.map { it.data.toString() }.toList().reversed()
        assertEquals(opened.toString(), "https://academia.shop.example/pe?source=native_webview", opened.first())
        // The assistant gets her signed session token.
        assertTrue(opened.toString(), opened.size == 2 && opened[1].startsWith("https://www.shop.example/asistente-virtual?token="))
    }
}
