/*
 * Holds the process-wide payment settings in one mutable Properties object, which Belpay fills at
 * construction and other code reads through the shortcut getters of BelpayConfig. Each Properties
 * field is volatile, so a write on one thread is seen by readers on other threads. The environment
 * picks whether TestUrl or ProductionUrl supplies the base URLs. Because TEST compares against
 * TEST, an environment that is still null counts as production in objUrl.
 */
package biz.eltara.library.belpay.mobile.library.config

import biz.eltara.library.belpay.mobile.library.config.url.IUrl
import biz.eltara.library.belpay.mobile.library.config.url.ProductionUrl
import biz.eltara.library.belpay.mobile.library.config.url.TestUrl
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.enums.TypeFlow

import java.util.Date

internal object BelpayConfig {

    val TEST: Boolean
        get() = (Properties.environment == BelpayEnvironment.TEST)

    val merchantId: String
        get() = Properties.merchantId

    val pin: String
        get() = Properties.pin

    val endpoint: String
        get() = Properties.endpoint

    val objUrl: IUrl
        get() = if (TEST) {
            TestUrl
        } else {
            ProductionUrl
        }

    internal object AuthenticationPayload {
        const val grandType = "client_credentials"
    }

    internal object Fingerprint {
        const val FP_SERVER = "h.online-metrix.net"
    }

    internal object Properties {
        @Volatile
        var environment: BelpayEnvironment? = null
        @Volatile
        var username: String = ""
        @Volatile
        var password: String = ""
        @Volatile
        var accessToken: String = ""
        @Volatile
        var apiKey: String = ""
        @Volatile
        var provider: String = ""
        @Volatile
        var orgId: String = ""
        @Volatile
        var merchantId: String = ""
        @Volatile
        var endpoint: String = ""
        @Volatile
        var pin: String = ""
        @Volatile
        var typeMethod: String = ""
        @Volatile
        var paymentMethod: String = ""
        @Volatile
        var fingerPrintId: Long? = null
            private set
        @Volatile
        var sessionId: String = ""
            private set
        @Volatile
        var type: PaymentTypeEnum? = null

        /**
         * fingerPrintId is the current time in milliseconds, and sessionId is merchantId with that
         * number appended; merchantId "M1" at time 1234 gives "M11234". With merchantId still
         * empty, the session id is just the timestamp.
         */
        fun generateClientSessionId(): String {
            fingerPrintId = Date().time

            sessionId = merchantId + fingerPrintId
            return sessionId
        }

        /**
         * Maps typeMethod to a flow; any other value, including the empty default, falls back to
         * NATIVE.
         */
        val typeFlow: TypeFlow
            get() = when (typeMethod) {
                "EXTERNO" -> TypeFlow.WEB
                "NATIVO_EXTERNO" -> TypeFlow.NATIVE_WEB
                "QR" -> TypeFlow.QR
                else -> TypeFlow.NATIVE
            }
    }
}
