/*
 * Action for the header search entry: it serializes a default SLP argument model to JSON through
 * the New Relic Gson wrapper, navigates to the search landing page with it as the argument, then
 * logs the tap under the current analytics section.
 */
package secret

import androidx.navigation.NavController

import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.utils.toNavString
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

/**
 * Opens the search landing page and fires `select_content / boton` analytics.
 */
internal class OpenSearchAction(val navController: NavController, val analyticsWrapper: AnalyticsWrapper) : () -> Unit {

    override fun invoke() {
        // A new default model is built on each call, so no earlier search state is carried over.
        val searchArgData = GsonInstrumentation.toJson(Gson(), SLPArgumentDataModel()).toNavString()
        navController.navigate(
            Destinations.SearchLandingPageDestination.withArguments(searchArgData, PLPLandingEnum.SLP)
        )
        analyticsWrapper.trackAnalyticsEvent(
            "select_content",
            "boton",
            AnalyticsSectionStack.getCurrentAnalyticsSection(),
            "header :: buscador"
        )
    }
}
