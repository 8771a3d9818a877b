/*
 * Builds a cart response callback: each response clears the loading and cart-loading flags in the
 * shared homeDataModel, pushes that model to the view model, then calls onSuccess.
 */
package secret

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.homeDataModel

internal fun CartChangeHandler(
    viewModel: HomeViewModel,
    onSuccess: () -> Unit
): (Any?) -> Unit = { response ->
    when (response) {
        is ATCSuccessModel -> {
            homeDataModel = homeDataModel.copy(
                isLoading = false,
                isCartLoading = false
            )
            viewModel.updateViewState(homeDataModel)
            onSuccess()
        }
        else -> {
            // Any response other than an add-to-cart success must be a remove-from-cart success;
            // anything else throws here, before the state changes.
            response as RFCSuccessModel
            homeDataModel = homeDataModel.copy(
                isLoading = false,
                isCartLoading = false
            )
            viewModel.updateViewState(homeDataModel)
            onSuccess()
        }
    }
}
