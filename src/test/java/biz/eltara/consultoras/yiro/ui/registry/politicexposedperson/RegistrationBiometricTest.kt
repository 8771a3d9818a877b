package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.ixrerex.defaultui.IxrerexActivity
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Registering, resumed after the phone check (the seed's DO consultant): her occupation leads to the
 * politically-exposed question; once answered, the identity capture opens with the stand-in's token in the
 * face-capture SDK's screen, and its result brings her to create her password.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone 360dp wide: at 320dp the "No" box leaves its label no width (it has no bounds), so no row shows it.
@Config(qualifiers = "w360dp-h1400dp")
class RegistrationBiometricTest : AppSession() {
    @Test
    fun answeredQuestionLeadsThroughTheCaptureToThePassword() {
        var token: String? = null
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { if (a is IxrerexActivity) token = a.intent.getStringExtra(IxrerexActivity.EXTRA_TOKEN) }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        val shown = run(listOf("tap Siguiente", "wait Eres una persona", "toggle No", "wait 500", "tap Siguiente",
            "wait Crea tu contraseña"), walletIntent("40212345678", "DO"))
        assertTrue(shown.toString(), "Confirma tu contraseña" in shown && !token.isNullOrBlank())
    }
}
