/*
 * Drives the app through the UI to Camino Brillante's demonstrators, sorts them by lowest price,
 * adds one and removes it with its counter, then opens the category filter, and checks the texts
 * collected on screen.
 */
package com.oblavan.caminobrillante

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Camino Brillante's demonstrators: sorted by lowest price, one added to the order and removed
 * again with its counter, and the filter sheet offers the categories that have demonstrators.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class CaminoDemonstratorsTest : AppSession() {
    @Test
    fun demonstratorsSortAddRemoveAndOfferTheirFilters() {
        val shown = run(homeSteps + listOf(
            "tap Ganancias y beneficios", "tap Camino Brillante", "wait Beneficios Ambar",
            "tap Ver todos los productos", "wait Kit Ambar Fragancias", "tap Demostradores", "wait Demostrador Labial Mate",
            "tap Ordenar", "tap Menor precio", "wait 2000",
            "tap Agregar", "wait -", "tap -", "wait Agregar",
            "tap Filtrar", "tap Categoría", "wait Cuidado personal",
        ))
        // Only texts starting with "Demostrador " are kept, in screen order, so this pins the
        // price order after sorting.
        assertEquals(shown.toString(), listOf("Demostrador Crema de Manos", "Demostrador Labial Mate", "Demostrador Sérum Facial",
            "Demostrador Perfume Floral"), shown.filter { it.startsWith("Demostrador ") })
        // Four entries after the Sérum's name the add button reads "Agregar" again once "-" has
        // taken the item back out.
        assertEquals(shown.toString(), "Agregar", shown[shown.indexOf("Demostrador Sérum Facial") + 4])
        assertTrue(shown.toString(), shown.containsAll(listOf("Maquillaje", "Fragancias", "Cuidado personal")))
    }
}
