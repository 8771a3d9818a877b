package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The search's type-ahead card: the count its stepper shows is her order's quantity of the product. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class SearchTypeAheadTest : AppSession() {
    @Test
    fun stepperCountReachesTheOrder() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "tap Buscar productos", "type App Tool Bar Search Field = labial",
            "wait Increase quantity", "tap Increase quantity", "tap Increase quantity",
            "wait ¡Listo! Agregaste con éxito a tu pedido", "back", "tap Pedido", "wait Para mí",
        ))
        assertEquals(shown.toString(), listOf("Labial Mate Rojo Intenso", "Para mí", "Precio unitario", "S/ 24.50", "Subtotal", "S/ 73.50", "3"),
            shown.subList(shown.indexOf("Para mí") - 1, shown.indexOf("Para mí") + 6))
    }

    @Test
    fun anotherWordsCardStartsFromItsOwnCount() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "tap Buscar productos", "type App Tool Bar Search Field = labial",
            "wait Increase quantity", "tap Increase quantity", "tap Increase quantity", "wait ¡Listo! Agregaste con éxito a tu pedido",
            "wait 4000", "type App Tool Bar Search Field = perfume", "wait Perfume Floral Día 50 ml", "tap Increase quantity",
            "wait ¡Listo! Agregaste con éxito a tu pedido", "back", "tap Pedido", "wait Para mí",
        ))
        // The perfume's card starts at her order's count (none: "1"), not the lipstick's 3; one "+" orders 2.
        val perfume = shown.lastIndexOf("Para mí") - 1
        assertEquals(shown.toString(), listOf("Perfume Floral Día 50 ml", "Para mí", "Precio unitario", "S/ 89.90", "Subtotal", "S/ 179.80", "2"),
            shown.subList(perfume, perfume + 7))
    }
}
