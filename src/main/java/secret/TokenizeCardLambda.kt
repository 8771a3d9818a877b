/*
 * Validates the card, then tokenizes it with the same interactor and returns the result;
 * tokenizing is reached only after validation returns.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.TokenizeInteractorImpl
import biz.eltara.library.belpay.mobile.library.model.Card

internal suspend fun TokenizeCardLambda(
    interactor: TokenizeInteractorImpl,
    card: Card,
): Any? {
    interactor.validateCard(card)
    return interactor.tokenizeCard(card)
}
