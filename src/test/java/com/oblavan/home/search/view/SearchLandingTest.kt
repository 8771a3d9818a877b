package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The search from the home's bar lists the categories under their heading; a category opens its results, headed and counted. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchLandingTest : AppSession() {
    @Test
    fun categoriesAndResultsHaveTheirLabels() {
        val shown = run(homeSteps + listOf("wait No volver a mostrar", "back", "type App Tool Bar Search Field = ",
            "wait Categorías", "tap Maquillaje", "wait Resultados de búsqueda"))
        assertTrue(shown.toString(), "2 resultados para Maquillaje" in shown)
    }
}
