package com.oblavan.offers

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** A link to Gana+ of a brand (…/gana/brand1) opens the offers with that brand chosen: only its offers show. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GanaBrandLinkTest : AppSession() {
    @Test
    fun brandLinkShowsTheBrandsOffers() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://shop.example/gana/brand1"))
        // The link is followed as soon as the home has loaded.
        val login = homeSteps.takeWhile { !it.startsWith("wait Hola") }
        val shown = run(login + listOf("wait Ordenar por", "wait Set Irresistible Fragancia + Crema"), link)
        val offers = listOf("Perfume Floral Día 50 ml", "Labial Mate Rojo Intenso", "Crema Hidratante Rostro 50 g",
            "Set Irresistible Fragancia + Crema", "Máscara de Pestañas Volumen")
        assertEquals(shown.toString(), listOf("Perfume Floral Día 50 ml", "Set Irresistible Fragancia + Crema"), shown.filter { it in offers })
    }
}
