package biz.eltara.consultoras.yiro.ui.voucher

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.google.gson.JsonParser
import com.oblavan.baseline.AppSession
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The vouchers: paying part of her debt from the balance ends on the payment voucher, and sending money to Rosa on the
 * transfer voucher, each with the operation's data. Each OTP the stand-in sends her is typed into the code sheet.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class WalletVouchersTest : AppSession() {
    /** The compose root under [view]. */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Types each new code the stand-in sends into the OTP sheet (the screen's last text field) once it shows, then taps
     * "Verificar" once the code has enabled it, until interrupted.
     */
    private fun typeOtps(): Thread {
        val main = Handler(Looper.getMainLooper())
        var typed: String? = null
        var verified: String? = null
        return Thread {
            while (runCatching { Thread.sleep(300) }.isSuccess) {
                val otp = runCatching { JsonParser.parseString(URL("${System.getProperty("backend.url")}/_stub/otp?key=wallet:YU-1045").readText()) }.getOrNull()
                val code = otp?.takeIf { it.isJsonObject }?.asJsonObject?.get("code")?.asString ?: continue
                if (code != verified) main.post {
                    val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull() ?: return@post
                    val nodes = root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(true) ?: return@post
                    // Only once the sheet shows: a code that arrives before it would go into the screen's amount field.
                    if (nodes.none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Ingresa el código" } == true }) return@post
                    val fields = nodes.filter { SemanticsActions.SetText in it.config }
                    if (code != typed) {
                        if (fields.size > 1) fields.last().config[SemanticsActions.SetText].action?.invoke(AnnotatedString(code)).also { typed = code }
                    } else nodes.firstOrNull { node -> SemanticsProperties.Disabled !in node.config && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Verificar" } == true }
                        ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.also { verified = code }
                }
            }
        }.apply { isDaemon = true; start() }
    }

    @Test
    fun paymentAndTransferShowTheirVouchers() {
        val otps = typeOtps()
        val shown = try { run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Envío a Rosa",
            "tap Paga tu deuda", "wait Monto a pagar", "type S/ = 2000", "wait 500", "tap Deuda por pagar", "wait Ingresa el código",
            "wait Pagado a", "wait S/ 20.00", "tap Volver al inicio", "wait Envío a Rosa",
            "tap Transferir", "wait ¿Quieres transferir", "type +51 = 912345678", "wait 1000", "type S/ = 1500", "wait 500", "tap Enviar",
            "wait Ingresa el código", "wait Confirma tu transferencia", "tap Aceptar", "wait Transferencia exitosa"),
            walletIntent("045123456")) } finally { otps.interrupt() }
        assertTrue(shown.toString(), "Rosa Díaz" in shown && "S/ 15.00" in shown)
    }
}
