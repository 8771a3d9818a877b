package secret

import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCaseImpl

// region TermsAndConditions continuation
internal suspend fun TermsAndConditionsUseCaseImpl.termsAndConditionsContinuation() =
    getTermsAndConditionsScreenContent()
// endregion
