package secret

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.bonus.BonusArgsDataModel
import com.oblavan.capabilities.presentation.navigation.BottomNavItem
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.navigation.ui.getSelectedNavItem
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.utils.toNavString
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

internal class BottomNavItemClickHandler(
    private val itemData: BottomNavItem,
    private val navController: NavController,
    private val analyticsTracker: AnalyticsWrapper,
    private val selectedDestination: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        val navItem: BottomNavItem = itemData
        val navigationRoute = navItem.navigationRoute
        if (!getSelectedNavItem(navigationRoute, selectedDestination.value.orEmpty())) {
            val route: String? = itemData.navigationRoute
            if (route != null && route.isNotEmpty() && itemData.navigation == "app") {
                selectedDestination.value = itemData.navigationRoute
                var navRoute: String = route
                if (itemData.id == "bonus") {
                    val bonusArgs = BonusArgsDataModel(false)
                    navRoute = Destinations.BonusDestination.withArguments(
                        GsonInstrumentation.toJson(Gson(), bonusArgs).toNavString()
                    )
                }
                navController.navigate(navRoute, NavOptionsConfigurator(navController, 3))
                listOf(itemData.analyticsId)
                analyticsTracker.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    "navegacion inferior :: ${itemData.analyticsId}"
                )
                val valueOrEmpty = CommonExtensions.getValueOrEmpty(itemData.id)
                CommonUtils.currentSectionId = valueOrEmpty
                val analyticsSection = AnalyticsSections.valueOf(valueOrEmpty)
                when (analyticsSection) {
                    is AnalyticsSections.Screen.Home -> {
                        AnalyticsSectionStack.clearStackAndPushAnalyticsSection(analyticsSection)
                    }
                    else -> {
                        AnalyticsSectionStack.addIfNotLast(analyticsSection)
                    }
                }
            }
        }
    }
}
