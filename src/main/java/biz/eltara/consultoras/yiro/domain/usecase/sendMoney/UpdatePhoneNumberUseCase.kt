/*
 * Forwards the phone number string unchanged to SendMoneyRepository.onUpdatePhone; this use case
 * does no formatting or validation.
 */
package biz.eltara.consultoras.yiro.domain.usecase.sendMoney

import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository

import javax.inject.Inject

public class UpdatePhoneNumberUseCase @Inject constructor(
    private val sendMoneyRepository: SendMoneyRepository
) {

    public fun update(phoneNumber: String) {
        sendMoneyRepository.onUpdatePhone(phoneNumber)
    }
}
