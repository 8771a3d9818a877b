/*
 * Validates a card locally, then tokenizes it through the configured provider and records the
 * tokenized card with the repository. tokenize runs both steps inside safeCallRepository, whose
 * second lambda rebuilds paymentRepository. tokenizeCard modifies the card it receives, setting
 * fingerPrintId, token and mask before calling makeTransition. It throws if that call returns
 * false. validateCard checks, in order, the number's presence and Luhn checksum, the type, the
 * month range, and that the expiry is not before the current month.
 */
package biz.eltara.library.belpay.mobile.library.interactor.implementation

import android.content.Context

import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCardException
import biz.eltara.library.belpay.mobile.library.interactor.TokenizeInteractor
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult
import biz.eltara.library.belpay.mobile.library.provider.ProviderFactory
import biz.eltara.library.belpay.mobile.library.repository.PaymentRepository
import biz.eltara.library.belpay.mobile.library.repository.implementation.PaymentRepositoryImpl

import java.util.Calendar

internal class TokenizeInteractorImpl(context: Context) : BaseInteractor(context), TokenizeInteractor {

    private val context: Context
    private var paymentRepository: PaymentRepository
    private val providerFactory: ProviderFactory

    init {
        this.context = context
        this.paymentRepository = PaymentRepositoryImpl(context)
        this.providerFactory = ProviderFactory()
    }

    override suspend fun tokenize(card: Card): TokenizationResult = safeCallRepository({
        validateCard(card)
        tokenizeCard(card)
    }, { paymentRepository = PaymentRepositoryImpl(context) })

    internal suspend fun tokenizeCard(card: Card): TokenizationResult {
        // A provider instance is created on each call from BelpayConfig.Properties.provider.
        val res = providerFactory.create(context, BelpayConfig.Properties.provider).tokenize(card)

        // A new client session id is generated on every tokenization, before the card is filled in
        // and sent.
        BelpayConfig.Properties.generateClientSessionId()
        card.fingerPrintId = BelpayConfig.Properties.fingerPrintId.toString()
        card.token = res.token
        card.mask = res.maskedPan

        val result = paymentRepository.makeTransition(card)

        // A false result becomes InvalidCardException, so the provider's result is returned only
        // after a successful transition.
        if (!result) throw InvalidCardException("Card not complete transition")

        return res
    }

    internal fun validateCard(card: Card) {
        val number = card.number
        if (number.isNullOrBlank()) throw InvalidCardException("Card.number must be not null")

        // Luhn checksum: double every second digit from the right
        val digits = IntArray(number.length)
        for (i in number.indices) {
            digits[i] = number.substring(i, i + 1).toInt()
        }
        // Starting at length − 2 doubles every second digit from the right; a doubled value above
        // 9 becomes the sum of its digits, so 8 doubles to 16 and becomes 7. For "79927398713" the
        // digits sum to 70, which passes.
        for (i in number.length - 2 downTo 0 step 2) {
            var doubled = digits[i] * 2
            if (doubled > 9) doubled = doubled % 10 + 1
            digits[i] = doubled
        }
        if (digits.sum() % 10 != 0) throw InvalidCardException("Invalid card number")

        if (card.type.isNullOrBlank()) throw InvalidCardException("Card.type must be not null")

        val expirationMonth = card.expirationMonth
        if (expirationMonth.isNullOrBlank()) throw InvalidCardException("Month must not be null or blank")
        val month = expirationMonth.toIntOrNull() ?: throw InvalidCardException("Month invalid number")
        // The month must be in 1..12.
        if (month < 1 || month > 12) throw InvalidCardException("Month invalid number")

        val expirationYear = card.expirationYear
        if (expirationYear.isNullOrBlank()) throw InvalidCardException("Month must be not null or blank")
        val year = expirationYear.toIntOrNull() ?: throw InvalidCardException("Year invalid number")

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        if (year < currentYear) throw InvalidCardException("Year must be greater or equal than now")
        // Calendar.MONTH is zero-based, hence the +1; a card that expires in the current month and
        // year still passes.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        if (year == currentYear && month < currentMonth) throw InvalidCardException("Month must be greater than now")
    }

}
