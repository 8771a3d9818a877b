/*
 * Wraps one suspending call to the repository's getBin, passing null, and returns its result
 * untyped.
 */
package secret

import biz.eltara.library.belpay.mobile.library.repository.implementation.CardRepositoryImpl

/**
 * Resumes [CardRepositoryImpl.getBin].
 */
class CardBinContinuation(
    private val repository: CardRepositoryImpl
) {
    suspend operator fun invoke(): Any? {
        return repository.getBin(null)
    }
}
