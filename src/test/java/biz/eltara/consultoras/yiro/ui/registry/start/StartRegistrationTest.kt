package biz.eltara.consultoras.yiro.ui.registry.start

import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Registering: a consultant without a wallet starts her registration; her identity document and the restricted
 * lists are checked, and her contact data comes up with the nationalities catalog and her full name.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRegistrationTest : AppSession() {
    @Test
    fun checkedConsultantReachesHerContactData() {
        val shown = run(listOf("tap Comenzar registro", "wait Colombiana", "wait laura.gomez@example.com"), walletIntent("1020304050", "CO"))
        assertTrue(shown.toString(), "Colombiana" in shown && "laura.gomez@example.com" in shown && "Laura Gómez" in shown)
    }
}
