package com.oblavan.bonus

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.DownloadUtils
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * My incentives: the contest's reached level offers its prizes; choosing one from its detail, then
 * changing to another from the list, adds each to the order, and the list marks the latest one chosen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonusPrizeTest : AppSession() {
    @Test
    fun prizesOfTheReachedLevelAreChosenFromTheDetailAndFromTheList() {
        val login = listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300", "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
        )
        // "wait Elegido" holds once the prize chosen in its detail is in the order; then the other one is chosen in the list.
        val shown = run(login + listOf(
            "tap Ganancias y beneficios", "tap Bonos", "wait Elegir",
            "tap Neceser floral", "wait Opción 2", "tap Elegir", "wait Elegido",
            "tap BonusesChangeChoice", "wait Elegido",
        ))
        assertEquals(shown.toString(), listOf("Elegido", "Cambiar elección"),
            listOf(shown[shown.indexOf("Set de brochas") + 2], shown[shown.indexOf("Neceser floral") + 2]))
    }

    /**
     * A prize's detail offers another group of several prizes once, as a pack; that group's own detail, opened from
     * there with the same prizes, still names its first prize.
     */
    @Test
    fun aGroupOfferedAsAPackKeepsItsPrizeNameInItsOwnDetail() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val viewModel = BonusesPDPViewModel(unused(GetPedidoProductUseCase::class.java), unused(AddToCartUseCase::class.java),
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), ConsultoraUtils()))
        fun open(parent: String, prizes: List<Prizes>) = viewModel.handleIntent(BonusesPDPIntent.FetchBonusesProductDetails(
            prizes, parent, 30, BonusesLevelStateEnum.CURRENT_LEVEL, "Ruta de premios", 1, 0))
        open("91001", listOf(Prizes(prizeCode = "91001", prizeCodeParent = "91001", prizeDesc = "Set de brochas"),
            Prizes(prizeCode = "91002", prizeCodeParent = "91002", prizeDesc = "Neceser floral"),
            Prizes(prizeCode = "91008", prizeCodeParent = "91002", prizeDesc = "Espejo floral")))
        assertEquals("Pack de Products", viewModel.screenData.otherOptions.single().prizeDesc)
        open("91002", viewModel.screenData.prizeList)
        assertEquals("Neceser floral", viewModel.screenData.prize.prizeDesc)
    }

    @Test
    fun contestFlyerIsDownloadedFromTheConditionsRow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Where Chrome is installed, a file link goes to the download manager.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        run(homeSteps + listOf("tap Ganancias y beneficios", "tap Bonos", "wait Condiciones para ganarlo", "tap Volante", "wait 500"))
        val request = shadowOf(context.getSystemService(DownloadManager::class.java)).getRequest(DownloadUtils.downloadId)
        assertTrue(shadowOf(request).uri.toString().startsWith("https://shop.example/pe/incentivos/ruta24.pdf"))
    }
}
