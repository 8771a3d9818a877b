/*
 * Asks the card interactor of the owner's belpay for the payer's cards, using the owner's tokenId
 * and count.
 */
package secret

suspend fun CardsFetcher(owner: SavedCardsLoader) =
    owner.belpay.cardInteractor.getCardsByPayer(owner.tokenId, owner.count)
