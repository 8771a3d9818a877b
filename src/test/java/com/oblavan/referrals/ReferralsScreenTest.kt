package com.oblavan.referrals

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import java.util.Collections
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Refer and win from the drawer: its tabs show the contest's prize levels and, per campaign, the people she referred. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferralsScreenTest : AppSession() {
    @Test
    fun tabsShowPrizesAndReferralsPerCampaign() {
        val shown = run(homeSteps + listOf(
            "tap Ganancias y beneficios", "tap Referidas", "wait Tus premios",
            "tap Tus premios", "wait Nivel Oro", "tap Tus referidas", "wait C04", "tap C04", "wait 1000",
        ))
        val counts = listOf("2", "Referidas", "1", "No efectivas", "1", "Efectivas")
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, counts) >= 0)
    }
}
