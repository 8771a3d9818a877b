/*
 * Loads the agile form configuration only when the view model reports a valid form, collecting it
 * with case index 1; an invalid form just turns loading off.
 */
package secret

import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel

class AgileFormConfigLoader(
    private val viewmodel: AgileFormViewModel
) {
    suspend operator fun invoke(){
        if (!viewmodel.isFormValid()) {
            viewmodel.emitLoading(isLoading = false)
            return
        }
        viewmodel.agileFormUseCase.getAgileConfiguration()
            .collect(collector = AgileApprovalCollector2(viewModel = viewmodel, caseIndex = 1))
    }
}
