/*
 * Runs as a one-argument success callback that ignores its argument. It invokes onSuccess, clears
 * the view model's loader flag, then refreshes festival data for FEST_PLP or upselling content for
 * UPSELLING_PLP, with no refresh for any other landing type.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlin.jvm.internal.Lambda

class CartSuccessHandler(
    @JvmField val onSuccess: Function0<*>,
    @JvmField val viewModel: SearchLandingViewModel,
    // 0 handles an add-to-cart success, any other value a remove-from-cart success
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                onSuccess.invoke()
                viewModel.showLoader.value = false
                if (viewModel.plpLandingEnum == PLPLandingEnum.FEST_PLP) {
                    viewModel.getFestivalsData(false)
                } else if (viewModel.plpLandingEnum == PLPLandingEnum.UPSELLING_PLP) {
                    viewModel.getUpsellingContent(false)
                }
            }
            else -> {
                onSuccess.invoke()
                viewModel.showLoader.value = false
                if (viewModel.plpLandingEnum == PLPLandingEnum.FEST_PLP) {
                    viewModel.getFestivalsData(false)
                    // Only the non-zero kind turns the loader back on here, after requesting
                    // festival data, so the flag ends true for the festival page.
                    viewModel.showLoader.value = true
                } else if (viewModel.plpLandingEnum == PLPLandingEnum.UPSELLING_PLP) {
                    viewModel.getUpsellingContent(false)
                }
            }
        }
    }
}
