package com.oblavan.offers

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Gana+: a brand lists only its offers, and "Mayor precio" after "Menor precio" sorts them dearest first, still of that brand;
 * back from an offer's detail shows the brand's or the category's page again.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GanaBrandSortTest : AppSession() {
    @Test
    fun brandOffersAreSortedByPrice() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "wait 1000", "tap Gana", "wait Perfume Floral Día 50 ml",
            "tap Marca Dos", "wait Filtrar", "tap Ordenar por", "wait Menor precio", "tap Menor precio", "wait Labial Mate Rojo Intenso",
            // The second sort searches with the brand still selected.
            "tap Ordenar por", "wait Mayor precio", "tap Mayor precio", "wait Máscara de Pestañas Volumen",
        ))
        val offers = listOf("Perfume Floral Día 50 ml", "Labial Mate Rojo Intenso", "Crema Hidratante Rostro 50 g",
            "Set Irresistible Fragancia + Crema", "Máscara de Pestañas Volumen")
        assertEquals(shown.toString(), listOf("Máscara de Pestañas Volumen", "Labial Mate Rojo Intenso"), shown.filter { it in offers })
    }

    @Test
    fun backFromAnOffersDetailKeepsTheBrandAndCategoryPages() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "wait 1000", "tap Gana", "wait Perfume Floral Día 50 ml",
            "tap Marca Dos", "wait Filtrar", "tap Labial Mate Rojo Intenso", "wait Acabado mate", "back", "wait Máscara de Pestañas Volumen",
            // Back from the brand's page is the home; then a category's page and an offer's detail.
            "back", "wait 1000", "tap Gana", "wait Perfume Floral Día 50 ml",
            "tap Sets", "wait Filtrar", "tap Set Irresistible Fragancia + Crema", "wait Ver detalle", "back", "wait 2000",
        ))
        assertTrue(shown.toString(), "Filtrar" in shown && "Set Irresistible Fragancia + Crema" in shown && "Ver detalle" !in shown)
    }
}
