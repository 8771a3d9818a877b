package com.oblavan.home.popups

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Home shows the campaign's pop-up once the tour is skipped, and "No volver a mostrar" closes it, staying on the home (its link is the image's). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePopUpTest : AppSession() {
    @Test
    fun homeShowsThePopUpAndItCanBeClosed() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "tap No volver a mostrar", "wait 2000",
        ))
        assertFalse(shown.toString(), "No volver a mostrar" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Hola Ana, Estás en") })
    }
}
