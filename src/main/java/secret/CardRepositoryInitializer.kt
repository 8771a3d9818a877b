/*
 * Called as a no-argument function, it builds a CardRepositoryImpl from the interactor's own
 * repositoryDependency and stores it as the interactor's cardRepository. Each call replaces the
 * previous repository.
 */
package secret

import biz.eltara.library.belpay.mobile.library.interactor.implementation.CardInteractorImpl
import biz.eltara.library.belpay.mobile.library.repository.implementation.CardRepositoryImpl

class CardRepositoryInitializer(private val interactor: CardInteractorImpl,
                                private val variant: Int) : () -> Unit {

    override fun invoke() {

        // Every variant value ends in the same assignment, including values other than 0 and 1.
        when(variant) {

            0 -> interactor.cardRepository = CardRepositoryImpl(interactor.repositoryDependency)

            1 -> interactor.cardRepository = CardRepositoryImpl(interactor.repositoryDependency)

            else -> interactor.cardRepository = CardRepositoryImpl(interactor.repositoryDependency)
        }
    }
}
