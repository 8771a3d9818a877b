/*
 * Cybersource provider that profiles the device through ThreatMetrix and tokenizes cards with a
 * key fetched from the payment backend. getClientSessionIdPayment initialises profiling and
 * suspends until profiling of the configured session id completes. Only then does it return the
 * fingerprint id held in BelpayConfig. tokenize rewrites the card type, fetches the key through
 * the payment repository and hands both to the Cybersource repository.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource

import android.content.Context
import android.util.Log
import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.enums.PaymentMethodEnum
import biz.eltara.library.belpay.mobile.library.interactor.implementation.BaseInteractor
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult
import biz.eltara.library.belpay.mobile.library.provider.IProvider
import biz.eltara.library.belpay.mobile.library.provider.cybersource.repository.CybersourceRepositoryImpl
import biz.eltara.library.belpay.mobile.library.repository.PaymentRepository
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXProfiling
import kotlin.coroutines.suspendCoroutine
import secret.ProfileCallback

class Cybersource(
    internal val context: Context
) : BaseInteractor(context), IProvider {

    /**
     * Built lazily, so it is only created on the first tokenize call.
     */
    private val cybersourceRepository by lazy {
        CybersourceRepositoryImpl(context)
    }

    /**
     * Because this is internal and mutable, code in the same module can swap the repository before
     * tokenize runs.
     */
    internal var paymentRepository: PaymentRepository = PaymentRepositoryImpl(context)

    /**
     * Runs on every getClientSessionIdPayment call and reads the org id current at that moment.
     */
    private fun initThreatMetrix() {
        val orgId = BelpayConfig.Properties.orgId
        val config = TMXConfig()
            .setOrgId(orgId)
            .setFPServer("h.online-metrix.net")
            .setContext(context)

        TMXProfiling.getInstance().init(config)

        Log.d("Cybersource", "threatMetrix: init ready")
    }

    override suspend fun getClientSessionIdPayment(): String {
        val sessionId = BelpayConfig.Properties.sessionId
        initThreatMetrix()
        // The fingerprint id is read only after profiling resumes this coroutine.
        profileSession(sessionId)
        return BelpayConfig.Properties.fingerPrintId.toString()
    }

    // Suspends until ThreatMetrix reports the end of profiling for the session
    private suspend fun profileSession(sessionId: String) = suspendCoroutine { continuation ->
        TMXProfiling
            .getInstance()
            .profile(sessionId, ProfileCallback(continuation))
    }

    override suspend fun tokenize(card: Card): TokenizationResult {
        // getByValue can return null; card.type then becomes null, otherwise it becomes the enum's
        // code. The caller's Card object is changed in place.
        val cardType = PaymentMethodEnum.getByValue(card.type)
        card.type = cardType?.code
        // The key is fetched before tokenization because the Cybersource repository takes it as
        // its first argument.
        val key: String = this.safeCallRepository({ paymentRepository.getKeyId() }, { })
        return cybersourceRepository.tokenize(key, card)
    }

}
