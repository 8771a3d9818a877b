/*
 * Suspends while the interactor's card repository loads one payer's cards, for an optional page.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.CardInteractorImpl

internal suspend fun CardsByPayerCoroutine(
    interactor: CardInteractorImpl,
    payerId: String,
    page: Int?,
) = interactor.cardRepository.getCardsByPayer(payerId, page)
