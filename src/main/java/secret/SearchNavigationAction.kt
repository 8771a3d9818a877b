/*
 * Opens the search landing page with a default search argument model and logs a header
 * search-button event. The model is serialized to JSON through Gson with New Relic
 * instrumentation. toNavString then converts it so it can travel as a navigation argument, and
 * PLPLandingEnum.SLP selects the landing mode.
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

class SearchNavigationAction(
    private val navController: NavController,
    private val analytics: AnalyticsWrapper,
) : () -> Unit {
    override fun invoke() {
        val json = GsonInstrumentation.toJson(Gson(), SLPArgumentDataModel())
        val base64Encoded = json.toNavString()
        navController.navigate(Destinations.SearchLandingPageDestination.withArguments(base64Encoded, PLPLandingEnum.SLP))
        // Tracks after navigate runs, using the analytics section that is current at click time.
        analytics.trackAnalyticsEvent(
            "select_content",
            "boton",
            AnalyticsSectionStack.currentAnalyticsSection,
            "header :: buscador"
        )
    }
}
