/*
 * Tokenizes the owner's card through its SDK's tokenize interactor and returns that result.
 */
package secret

internal class TokenizeCoroutine(
    private val owner: CardTokenizeCoroutine,
) {
    suspend operator fun invoke(): Any? = owner.sdk.tokenizeInteractor.tokenize(owner.card)
}
