package com.oblavan.home.view.home.components

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A home banner with neither a deep link nor an action code (PE's first of C06) opens "Muy pronto". */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class BannerComingSoonTest : AppSession() {
    @Test
    fun bannerWithoutTargetOpensComingSoon() {
        // Sonia's zone (0715) billed its first date, so she can move to C06 (seed.json).
        val shown = run(homeSteps.map { it.replace("045123456", "045765432").replace("Ana", "Sonia") } + listOf(
            "wait No volver a mostrar", "back",
            "tap Cambiar campaña C06", "tap Avanzar a la siguiente campaña", "wait Estás en C06",
            "tap Banner Image", "wait Muy pronto",
        ))
        assertTrue(shown.toString(), "Muy pronto" in shown)
    }
}
