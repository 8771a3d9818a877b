package com.oblavan.baseline.ui

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** A link to MisPagos/EstadodeCuenta that opens the app leads, once logged in and the home has loaded, to the account statement. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkTest : AppSession() {
    @Test
    fun paymentsLinkOpensTheStatementAfterLogin() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/MisPagos/EstadodeCuenta"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val shown = run(homeSteps.dropLast(3) + listOf("wait Movimientos"), intent)
        assertTrue(shown.toString(), "Tu deuda es:" in shown && "Pago en agencia" in shown)
    }

    /** A tapped Insider push opens the app with its target as an extra: that target opens, not the newest stored push's. */
    @Test
    fun insiderPushOpensItsOwnLink() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("ins_dl_internal", "https://deeplink.shop.example/MisPagos/EstadodeCuenta")
        val shown = run(homeSteps.dropLast(3) + listOf("wait Movimientos"), intent)
        assertTrue(shown.toString(), "Tu deuda es:" in shown)
    }
}
