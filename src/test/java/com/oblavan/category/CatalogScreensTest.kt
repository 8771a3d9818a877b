package com.oblavan.category

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** My catalogues: the campaign with its indicators and the share actions, the previous and next campaigns beside it, and the magazines of the campaign. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogScreensTest : AppSession() {
    private val login = listOf(
        "wait Login Username",
        "tap Login Country Selection", "tap 🇵🇪",
        "type Login Username = 045123456", "wait 300",
        "type Login Password = Clave2024", "wait 300",
        "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
    )

    @Test
    fun catalogueShowsItsIndicatorsAndShareActions() {
        val shown = run(login + listOf("tap Revista", "wait Descarga tu revista", "tap Catálogo", "wait Catálogos compartidos",
            // The indicators have come: the summary describes its 02 received orders as "B02Pedidos recibidos".
            "tap C06", "wait PRÓXIMA CAMPAÑA 06", "tap C05", "wait B02Pedidos recibidos"))
        val results = shown.dropWhile { !it.startsWith("Resultados") }
        assertTrue(shown.toString(), listOf("C04", "CAMPAÑA 05", "C06", "Compartir por WhatsApp", "Copiar link").all { it in shown } &&
            results.take(7) == listOf("Resultados C05", "00", "Catálogos compartidos*", "02", "Pedidos recibidos", "00", "Pedidos aprobados"))
    }

    @Test
    fun previousCampaignShowsItsOwnIndicators() {
        // C04: 9 visits and no client orders (C05: no visits, two orders).
        val shown = run(login + listOf("tap Revista", "wait Descarga tu revista", "tap Catálogo", "wait Resultados C05",
            "tap C04", "wait 09"))
        assertTrue(shown.toString(), "CAMPAÑA ANTERIOR 04" in shown && shown.dropWhile { !it.startsWith("Resultados") }.take(7) ==
            listOf("Resultados C04", "09", "Catálogos compartidos*", "00", "Pedidos recibidos", "00", "Pedidos aprobados"))
    }

    @Test
    fun instantDeliveryAsksAConsultantWithoutItToActivateIt() {
        // Rosa (DO) has not activated instant delivery: the section shows its activation button.
        val shown = run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir",
            "tap Revista", "wait Descarga tu revista", "tap Catálogo", "wait ¡Actívalo ahora!"))
        assertTrue(shown.toString(), "Activa Entrega Inmediata" in shown && "Ya tienes Entrega Inmediata" !in shown)
    }

    @Test
    fun magazineShowsTheCampaignsMagazine() {
        val shown = run(login + listOf("tap Revista", "wait Descarga tu revista"))
        assertTrue(shown.toString(), listOf("Mi Revista Gana", "Campaña C05", "Descarga tu revista").all { it in shown })
    }
}
