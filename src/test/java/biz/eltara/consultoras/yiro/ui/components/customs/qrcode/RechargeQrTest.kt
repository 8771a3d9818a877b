/*
 * Logs in and asks FetchChargeRechargeUseCase for a 50.00 PEN cash top-up. It loads the returned
 * qr address through urlToBitmap, the way the success screen does, and waits for the callback. It
 * then decodes the bitmap with ZXing, expecting the decoded text to equal the charge's url.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.qrcode

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.idleUntil
import biz.eltara.consultoras.yiro.WalletStack
import biz.eltara.consultoras.yiro.data.datasource.ChargeRechargeDataSource
import biz.eltara.consultoras.yiro.data.repository.ChargeRechargeRepository
import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The top-up's QR: the image at the charge's qr address, loaded as the success screen loads it, holds her pay link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RechargeQrTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun topUpQrImageHoldsThePayLink() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val wallet = WalletStack(backend, context)
        wallet.logIn()
        // The data source is built on the wallet's payments API and executor, so the charge
        // reaches the stub backend.
        val charge = FetchChargeRechargeUseCase(ChargeRechargeRepository(ChargeRechargeDataSource(wallet.paymentsApi, wallet.executor), wallet.userRepository))
        // Casting to Result.Success throws if the charge fails, which fails the test before any
        // image is loaded.
        val topUp = (wallet.onDevice {
            charge.pay("Ana", "987654321", OperationPaymentCode.RECHARGE, ProviderPaymentCode.EFFECTIVE_PAYMENT, "PEN", "50.00").last()
        } as Result.Success).data
        var qr: Bitmap? = null
        var loaded = false
        // MainScope runs on the main dispatcher, so idleUntil has to keep the main looper moving.
        // loaded marks that the callback ran even if it delivered null, which qr!! then turns into
        // a failure.
        urlToBitmap(MainScope(), topUp.qr!!, context) { qr = it; loaded = true }
        idleUntil { loaded }
        // getPixels copies ARGB ints row by row, with stride equal to the width, into a
        // width*height array: the layout RGBLuminanceSource reads.
        val pixels = IntArray(qr!!.width * qr!!.height).also { qr!!.getPixels(it, 0, qr!!.width, 0, 0, qr!!.width, qr!!.height) }
        // HybridBinarizer turns luminance into black and white; decode throws if it finds no QR
        // code, failing the test.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr!!.width, qr!!.height, pixels)))).text
        assertEquals(topUp.url, text)
        wallet.auth.reset()
    }
}
