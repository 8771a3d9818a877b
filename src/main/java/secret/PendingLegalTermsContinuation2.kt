/*
 * Suspends while the use case loads pending legal terms, and returns its result.
 */
package secret

class PendingLegalTermsContinuation2(private val useCase: com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCaseImpl) {
    suspend operator fun invoke() = useCase.getPendingLegalTerms()
}
