package com.oblavan.home.pdpviewmore

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A set's detail lists its products; "Ver detalle" on one opens its full description (price, specifications, sections),
 * whose name and texts, passed URL-encoded in the route, show their spaces.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class ProductDetailsViewMoreTest : AppSession() {
    @Test
    fun viewMoreShowsAComponentsFullDescription() {
        val shown = run(homeSteps + listOf(
            "tap Set Irresistible Fragancia + Crema", "wait Ver detalle", "tap Ver detalle",
            "wait Modo de uso", "tap Modo de uso", "wait 1000",
        ))
        assertTrue(shown.toString(), "Notas florales\nContenido: 50 ml" in shown && "S/ 89.90" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("Aplicar") })
        // The name and the sections' texts come through the route argument with their spaces.
        assertTrue(shown.toString(), "Perfume Floral Día 50 ml" in shown && shown.none { "+" in it })
    }
}
