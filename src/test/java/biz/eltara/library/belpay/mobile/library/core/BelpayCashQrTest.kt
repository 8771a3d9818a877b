/*
 * Exercises the Belpay SDK end to end against a backend started for the test, with connectNetwork
 * run before each test. start() builds the SDK for cash payments in the build's environment and
 * returns whichever listener fires. await() is the shared wait: it pumps the main looper, where
 * the SDK runs its listeners, until a result appears. The test creates a cash payment and checks
 * its status, provider, id and amount. It decodes the base64 PNG in providerCodeReference with
 * ZXing and ties the decoded code to the process URL and to a getPayCash lookup. A wrong secret
 * must end in onBelpayError with the backend's message.
 */
package biz.eltara.library.belpay.mobile.library.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.connectNetwork
import biz.eltara.library.belpay.mobile.library.config.BelpayEnvironment
import biz.eltara.library.belpay.mobile.library.core.listener.BelpayListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetPayListener
import biz.eltara.library.belpay.mobile.library.core.listener.PayListener
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Identification
import biz.eltara.library.belpay.mobile.library.model.Payer
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.oblavan.baseline.BuildConfig
import java.io.ByteArrayInputStream
import java.math.BigDecimal
import java.util.Base64
import java.util.Calendar
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The belpay SDK, started and called as the QR confirmation screen does, creates a cash payment whose code backs the payment QR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelpayCashQrTest {
    private val backend = StubBackend.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun connect() = connectNetwork(app)

    @After
    fun stop() = backend.stop()

    /** Runs the main looper (where the SDK calls its listeners) until [done] holds a value. */
    private fun <T> await(done: () -> T?): T {
        // The deadline is 20 s of wall-clock time. Each pass idles the main looper, checks done,
        // then sleeps 20 ms so background work can progress, which comes to at most about 1000
        // passes.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value, so a listener must store something non-null to end
            // the wait.
            done()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when neither listener stored anything before the deadline.
        throw AssertionError("no belpay callback")
    }

    /** Belpay.Builder(...).init as QRConfirmationViewModel.initBelPay does; the result is the IBelpay or the error. */
    private fun start(clientId: String, clientSecret: String): Any {
        // Typed Any so that both the IBelpay and the BelpayException outcomes pass through the
        // same await.
        var outcome: Any? = null
        Belpay.Builder(app, clientId, clientSecret, "PE")
            .setEnvironment(BelpayEnvironment.valueOf(BuildConfig.BELPAY_ENV))
            .setType(PaymentTypeEnum.CASH)
            .init(object : BelpayListener {
                override fun onBelpayReady(belpay: IBelpay) { outcome = belpay }
                override fun onBelpayError(e: BelpayException) { outcome = e }
            })
        return await { outcome }
    }

    @Test
    fun cashPaymentGivesAQrCodeAndBadCredentialsAreRefused() {
        // Anything other than an IBelpay is cast to BelpayException to report its code and
        // message. The cast holds because start() only stores one of those two types.
        val belpay = start("belpay-client-pe", "belpay-secret-pe").let { it as? IBelpay ?: throw AssertionError("init failed: ${(it as BelpayException).code} ${it.message}") }
        // Calendar.DATE plus 2 sets the expiration two days after now.
        val expiration = Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time
        // Building the amount from a string keeps it exactly 1250.50, which a double literal would
        // not guarantee.
        val payment = Payment.Builder(PaymentTypeEnum.CASH.code, BigDecimal("1250.50"))
            .payer(Payer.Builder("Maria Lopez", Identification.Builder("45123456", "CI").build()).build())
            .description("Pago de deuda")
            .codeReference("045123456-71205")
            .codeOrden("045123456")
            .dateExpiration(expiration)
            .build()
        var paid: Any? = null
        belpay.pay(payment, object : PayListener {
            override fun onPaymentSuccess(paymentResult: PaymentResult) { paid = paymentResult }
            override fun onPaymentError(e: BelpayException) { paid = e }
        })
        // Unwrapped the same way as the start result: an error becomes an AssertionError carrying
        // its code and message.
        val result = await { paid } .let { it as? PaymentResult ?: throw AssertionError("pay failed: ${(it as BelpayException).code} ${it.message}") }
        assertEquals("PENDING", result.status)
        assertEquals("PAGO_EFECTIVO", result.paymentProviderId)
        // The id must convert to an Int greater than zero.
        assertTrue(result.id.toInt() > 0) // QRConfirmationSaveAction registers it as an Int
        // compareTo ignores scale, so a returned 1250.5 still equals 1250.50, while assertEquals
        // on the BigDecimals would also compare the scale and fail.
        assertEquals(0, BigDecimal("1250.50").compareTo(result.transactionAmount))
        // provider_code_reference is the QR image (PNG, base64) of the payment code.
        val qr = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(result.providerCodeReference!!)))
        // With offset 0 and scansize equal to the width, pixels is filled row by row with packed
        // ARGB ints, the layout RGBLuminanceSource reads.
        val pixels = qr.getRGB(0, 0, qr.width, qr.height, null, 0, qr.width)
        // HybridBinarizer turns luminance into black and white. decode throws if no QR code is
        // found, which fails the test.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The process URL must end with the exact text decoded from the QR image.
        assertTrue(result.processUrl!!.endsWith(code))

        // The code on the QR finds the same pending payment.
        var found: Any? = null
        belpay.getPayCash(code, object : GetPayListener {
            override fun onGetPaymentSuccess(paymentResult: PaymentResult) { found = paymentResult }
            override fun onGetPaymentError(e: BelpayException) { found = e }
        })
        // A lookup error stores a BelpayException, and the cast to PaymentResult then fails the
        // test.
        assertEquals(result.id, (await { found } as PaymentResult).id)

        // A wrong client secret: no IBelpay, the backend's refusal reaches onBelpayError.
        val refused = start("belpay-client-pe", "wrong-secret") as BelpayException
        assertEquals("Credenciales de cliente inválidas", refused.message)
    }
}
