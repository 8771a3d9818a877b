package com.oblavan.home.search.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Back from the search landing (which has no toolbar) shows the home with its own toolbar and search field. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeToolbarTest : AppSession() {
    @Test
    fun backFromTheSearchShowsTheHomeToolbar() {
        // A touch in the middle of the toolbar (the node its tag names) lands on the search field.
        val shown = run(homeSteps + listOf("tap App Tool Bar Hamburger Menu", "wait 1500", "back", "wait Buscar productos"))
        assertTrue(shown.toString(), "Buscar productos" in shown)
    }
}
