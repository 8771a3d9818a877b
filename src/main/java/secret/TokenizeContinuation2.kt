/*
 * Starts card tokenization on the interactor with a null argument and returns its result.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.TokenizeInteractorImpl

private suspend fun TokenizeContinuation2(tokenizeInteractorImpl: TokenizeInteractorImpl) = tokenizeInteractorImpl.tokenizeCard(null)
