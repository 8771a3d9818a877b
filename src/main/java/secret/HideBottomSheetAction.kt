/*
 * A callback that dismisses the terms-and-conditions bottom sheet by setting the view model's
 * visibility flag to false.
 */
package secret

import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel

internal class HideBottomSheetAction(
    private val viewModel: TermsAndConditionsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.showBottomSheet.value = false
    }
}
