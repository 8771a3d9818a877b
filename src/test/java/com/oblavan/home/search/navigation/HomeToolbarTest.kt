package com.oblavan.home.search.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Back from the search landing (which has no toolbar) shows the home with its own toolbar and search field; the
 * toolbar's cart shows only for the countries its config lists.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeToolbarTest : AppSession() {
    @Test
    fun backFromTheSearchShowsTheHomeToolbar() {
        // A touch in the middle of the toolbar (the node its tag names) lands on the search field.
        val shown = run(homeSteps + listOf("tap App Tool Bar Hamburger Menu", "wait 1500", "back", "wait Buscar productos"))
        assertTrue(shown.toString(), "Buscar productos" in shown)
    }

    /** The toolbar config's cart entry leaves DO out: her home toolbar has no cart (the tap finds none to touch). */
    @Test
    fun homeToolbarHasNoCartForACountryTheConfigLeavesOut() {
        val tapped = runCatching { run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir", "tap App Tool Bar Cart Icon",
        )) }
        assertTrue(tapped.toString(), tapped.exceptionOrNull()?.message.orEmpty().startsWith("\"App Tool Bar Cart Icon\" did not show"))
    }
}
