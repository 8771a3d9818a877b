/*
 * Logs in as a CO consultant and touches the pending terms sentence. It then drains the activities
 * started on the application and expects one of them to open a web address that begins with the
 * terms document's path.
 */
package com.oblavan.home.termsandconditions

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
 * A touch on the terms' link opens the document, in Chrome as the phone has it (the screen is wide enough for the
 * sentence's middle to be the link).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h900dp")
class ReadTermsScreenTest : AppSession() {
    @Test
    fun touchingTheTermsLinkOpensTheDocument() {
        // The run ends with a one-second wait so the link's activity has started before it is
        // read.
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇨🇴",
            "type Login Username = 1020304050", "wait 300",
            "type Login Password = Bogota2024", "wait 300",
            "tap Ingresar", "wait Acepto los términos y condiciones de venta directa",
            "tap Acepto los términos y condiciones de venta directa", "wait 1000",
        ))
        // The sequence stops at the first null, which means every recorded start is consumed. An
        // intent wrapping another one in EXTRA_INTENT yields the inner one's data. Intents without
        // data are dropped.
        val opened = generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
            .mapNotNull { (it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: it).data?.toString() }.toList()
        // On failure, the message shows both the opened addresses and the screen's texts.
        assertTrue("$opened $shown", opened.any { it.startsWith("https://shop.example/pe/legal/terminos") })
    }
}
