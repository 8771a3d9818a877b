package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsState
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsViewStates
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel

class TermsStateCopy(
    private val model: TermsAndConditionsScreenDataModel,
) : (TermsAndConditionsState) -> TermsAndConditionsState {
    /**
     * Replaces only the view state with loaded data and showLoader false; other state fields carry
     * over.
     */
    override fun invoke(p1: TermsAndConditionsState): TermsAndConditionsState =
        p1.copy(TermsAndConditionsViewStates.LoadedData(showLoader = false, data = model))
}
