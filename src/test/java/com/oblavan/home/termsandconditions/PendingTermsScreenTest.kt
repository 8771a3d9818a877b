package com.oblavan.home.termsandconditions

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Legal terms still to accept: after login the home opens them, and once accepted (and the new-password suggestion closed) the consultant is back on her home. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PendingTermsScreenTest : AppSession() {
    @Test
    fun homeAsksForThePendingTermsUntilAccepted() {
        val terms = "Acepto los términos y condiciones de venta directa"
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇨🇴",
            "type Login Username = 1020304050", "wait 300",
            "type Login Password = Bogota2024", "wait 300",
            "tap Ingresar", "wait $terms",
            "tap Terms And Conditions Link", "tap Terms And Conditions Acceptance",
            // The sheet suggesting a new password follows; its close icon goes on to the home.
            "wait Sí, restablecer", "tap Change Password Suggestion Close Icon", "wait Catálogo digital",
        ))
        assertTrue(shown.toString(), "Catálogo digital" in shown && terms !in shown)
    }
}
