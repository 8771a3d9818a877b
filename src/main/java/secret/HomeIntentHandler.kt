/*
 * One callback whose behaviour is chosen by kind: 0 and 1 forward the argument as a HomeIntent, 2
 * and 3 clear the loading flags and republish the view state, and any other kind treats the
 * argument as academy data.
 */
package secret

import com.oblavan.common.model.myAcademy.MyAcademyData
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel

class HomeIntentHandler(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            // Throws ClassCastException if p1 is not a HomeIntent.
            0, 1 -> viewModel.performAction(p1 as HomeIntent)

            2 -> {
                // Reassigns the shared top-level defaultHomeDataModel, so the cleared flags
                // persist for every later reader of it, not just for this update.
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isLoading = false,
                    isAddToCartLoading = false
                )
                viewModel.updateViewState(defaultHomeDataModel)
            }

            3 -> {
                defaultHomeDataModel = defaultHomeDataModel.copy(
                    isLoading = false,
                    isAddToCartLoading = false
                )
                viewModel.updateViewState(defaultHomeDataModel)
            }

            else -> {
                initAnalyticsWrapper(p1)
            }
        }
    }

    private fun initAnalyticsWrapper(p1: Any) {
        // Throws ClassCastException for anything but MyAcademyData.
        val myAcad = p1 as MyAcademyData
        viewModel.analyticsWrapper.trackAnalyticsEvent(
            "select_content",
            "boton",
            "home",
            "mi academia"
        )
        viewModel.sendNavEffect(
            ShowAcademyNav(myAcad)
        )
    }
}
