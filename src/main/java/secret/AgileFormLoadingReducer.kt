package secret

import com.oblavan.payment.agileform.intent.AgileFormViewState
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel

/**
 * Shows or hides the Agile form's loader over the view model's current form data, which must
 * already be set by initData.
 */
class AgileFormLoadingReducer(
    private val viewModel: AgileFormViewModel,
    private val isLoading: Boolean,
) : (AgileFormViewState) -> AgileFormViewState {
    override fun invoke(state: AgileFormViewState): AgileFormViewState =
        state.copy(
            state = AgileFormViewStates.LoadedData(
                showLoader = isLoading,
                data = viewModel.formData
            )
        )
}
