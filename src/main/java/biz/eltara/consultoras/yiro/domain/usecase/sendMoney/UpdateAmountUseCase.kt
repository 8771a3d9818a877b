/*
 * Passes the amount, as the raw String it arrives in, straight to
 * SendMoneyRepository.onUpdateAmount without parsing or validating it.
 */
package biz.eltara.consultoras.yiro.domain.usecase.sendMoney

import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository

import javax.inject.Inject

public class UpdateAmountUseCase @Inject constructor(
    private val sendMoneyRepository: SendMoneyRepository
) {

    public fun update(amount: String) {
        sendMoneyRepository.onUpdateAmount(amount)
    }
}
