package biz.eltara.consultoras.yiro.ui.clientdebt

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.model.AnalyticsEvent

/**
 * Sends the event, then navigates up or, if that fails, dispatches back on the activity.
 */
class NavigateUpOrBackHandler(
    private val viewModel: ClientDebtViewModel,
    private val navController: NavController,
    private val context: Context
) : (AnalyticsEvent.Builder, String?) -> Unit {
    override fun invoke(analyticsEvent: AnalyticsEvent.Builder, popUpTitle: String?) {
        // The event is sent before navigating, so it goes out even though this screen is left.
        viewModel.sendEvent(analyticsEvent, backEvent = popUpTitle)
        // navigateUp() returns false when nothing can be popped. The activity's back dispatcher
        // then runs, or nothing happens if the context isn't a ComponentActivity.
        if (!navController.navigateUp()) {
            (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
