package com.oblavan.home.search.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The home opened again without network, her session stored, shows its offline state. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeOfflineTest : AppSession() {
    @Test
    fun homeOpenedOfflineShowsItsOfflineState() {
        run(homeSteps + listOf("offline", "restart", "wait Offline"))
    }
}
