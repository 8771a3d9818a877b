/*
 * Opens the sold-out list from the drawer, types a search, and checks what the screen shows right
 * after the search field's text.
 */
package com.oblavan.home.stockoutproduct

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Sold-out products: the campaign's products without stock are listed, and the search narrows them. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StockOutProductTest : AppSession() {
    @Test
    fun soldOutProductsAreListedAndSearched() {
        val shown = run(homeSteps + listOf(
            "tap Herramientas", "tap Producto agotado", "wait Producto agotado (1)",
            "type STOCK OUT PRODUCT SEARCH BAR = pestañas", "wait 1000",
        ))
        // The slice starts just after the first "pestañas" entry, so the heading, a code and the
        // product must follow it in that order. If the text were missing, indexOf's -1 would slice
        // from the list's start.
        assertEquals(shown.toString(), listOf("Producto agotado (1)", "30301", "Máscara de Pestañas Volumen"),
            shown.subList(shown.indexOf("pestañas") + 1, shown.indexOf("pestañas") + 4))
    }
}
