package com.oblavan.home.view.profile

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** My profile: the drawer's "Ver mi perfil" shows the consultant's data, her cellphone among them. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyProfileScreenTest : AppSession() {
    @Test
    fun profileShowsTheConsultantsData() {
        val shown = run(homeSteps + listOf(
            "tap Ver mi perfil", "wait Ana María Quispe Rojas",
        ))
        assertTrue(shown.toString(), listOf("Código : 045123456", "ana.quispe@example.com", "987654321").all { it in shown })
    }
}
