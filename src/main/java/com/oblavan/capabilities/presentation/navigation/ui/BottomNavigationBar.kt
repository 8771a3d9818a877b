/*
 * Draws a Material 3 bottom navigation bar from a list of items. The items are filtered by
 * country, region and zone visibility, sorted by position, and given outline and filled icons
 * before they are drawn. The highlighted item follows the current back stack route. That route is
 * kept in remembered state, which starts at the home route and is also set on click just before
 * navigating. getSelectedNavItem maps the Gana and Bonus routes that carry arguments back to their
 * parent item. The whole bar is moved vertically by a pixel offset that the caller owns.
 */
package com.oblavan.capabilities.presentation.navigation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BottomNavItem
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.logger.Logger

import kotlin.math.roundToInt

@Composable
fun BottomNavigationBar(
    navController: NavController,
    items: List<BottomNavItem?>?,
    bottomBarHeight: Dp,
    bottomBarOffsetHeightPx: MutableState<Float>,
    consultoraUtils: ConsultoraUtils,
    selectedCountry: MutableState<CountryDataPreferenceV2>,
    stringRepository: StringRepository,
    analyticsWrapper: AnalyticsWrapper,
) {

    // Remembered so the selection survives recomposition. It holds the home route until the back
    // stack reports a route, and it keeps its last value whenever the back stack entry or its
    // route is null.
    var bottomNavItem = remember {
        mutableStateOf(
            Destinations.HomeDestination.route
        )
    }
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val destination = navBackStackEntry?.destination
    val currentRoute = destination?.route
    // Runs on every recomposition, so it logs each time the back stack entry changes, not only on
    // real route changes.
    Logger.d { "Navigation State Change: $currentRoute, ${bottomNavItem.value}" }
    if (currentRoute != null) {
        bottomNavItem.value = currentRoute
    }

    // Missing region or zone codes are passed on as empty strings. sortedBy treats null as the
    // smallest value, so items with a null position come first.
    val filteredItems = items?.filter { item ->
        validateSectionVisibility(
            selectedCountry.value.isoCode,
            consultoraUtils.regionCode ?: "",
            consultoraUtils.zoneCode ?: "",
            item?.countryVisibility
        )
    }?.sortedBy { it?.position }

    // getListIcons sets the icons directly on the original item objects. Only the list container
    // is copied here; the items themselves are shared.
    val listFilled = getListIcons(filteredItems)?.toMutableList()

    NavigationBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(bottomBarHeight)
            .offset {
                // The offset is read inside the layout lambda, so changing bottomBarOffsetHeightPx
                // moves the bar without recomposing it. The value is rounded to whole pixels, for
                // example -12.6 becomes -13.
                IntOffset(
                    x = 0,
                    y = bottomBarOffsetHeightPx.value.roundToInt()
                )
            }
            .shadow(
                elevation = monuple_internal_spacing,
                spotColor = Color(color = 0x26000000)
            ),
        containerColor = Color.White,
        content = {
            listFilled?.forEach { item ->
                if (item != null) {
                    // Compared against the remembered route rather than currentRoute, so the last
                    // known selection stays highlighted while the back stack has no route.
                    val isSelected = getSelectedNavItem(item.navigationRoute, bottomNavItem.value)
                    NavigationBarItem(
                        selected = isSelected,
                        onClick = {
                            analyticsWrapper.trackAnalyticsEvent("select_content", "boton", AnalyticsSectionStack.getCurrentAnalyticsSection(), "navegacion inferior :: ${item.analyticsId}")
                            item.navigationRoute?.let { route ->
                                bottomNavItem.value = route
                                // launchSingleTop stops a second copy of the destination from
                                // being pushed when it is already on top of the back stack.
                                navController.navigate(route) {
                                    launchSingleTop = true
                                }
                            }
                        },
                        icon = {
                            val painter = if (isSelected) item.filledIcon else item.icon
                            if (painter != null) {
                                // A null badgeCount counts as zero. The Badge has no content, so
                                // it shows only a dot and not the number.
                                if ((item.badgeCount ?: 0) > 0) {
                                    BadgedBox(badge = { Badge() }) {
                                        Icon(painter = painter, contentDescription = item.id)
                                    }
                                } else {
                                    Icon(painter = painter, contentDescription = item.id)
                                }
                            }
                        },
                        label = {
                            Text(text = stringRepository.getStringResource(item.id ?: "", selectedCountry.value.isoCode))
                        }
                    )
                }
            }
        }
    )
}

/**
 * Sets icon and filledIcon on each non-null item according to its id, then returns the same list
 * it was given. It must be composable because painterResource only works inside composition. Any
 * unknown id gets the filled home drawable for both icons. Null items are skipped.
 */
@Composable
fun getListIcons(items: List<BottomNavItem?>?): List<BottomNavItem?>? {
    items?.forEach { item ->
        if (item != null) {
            item.icon = when (item.id) {
                "home" -> painterResource(id = R.drawable.ic_home)
                "catalog" -> painterResource(id = R.drawable.three_catalogs_filled)
                "gana" -> painterResource(id = R.drawable.ic_tag)
                "bonus" -> painterResource(id = R.drawable.ic_incentives)
                "pedido" -> painterResource(id = R.drawable.shopping_cart)
                else -> painterResource(id = R.drawable.ic_home_filled)
            }
        }
        if (item != null) {
            item.filledIcon = when (item.id) {
                "home" -> painterResource(id = R.drawable.ic_home_filled)
                "catalog" -> painterResource(id = R.drawable.ic_filled_category)
                "gana" -> painterResource(id = R.drawable.ic_gana_filled)
                "bonus" -> painterResource(id = R.drawable.ic_gift_filled)
                "pedido" -> painterResource(id = R.drawable.ic_cart_filled)
                else -> painterResource(id = R.drawable.ic_home_filled)
            }
        }
    }
    return items
}


// Routes with arguments still select their parent bottom bar item.
fun getSelectedNavItem(
    navigationRouteItem: String?,
    currentRoute: String,
): Boolean {
    // The branches are checked in order, so an exact match with the item's route always wins
    // first.
    val isSelected = when (currentRoute) {
        navigationRouteItem -> true
        // For example, when the current route is the Gana route followed by its gana_brand_type
        // query template, only the item whose route is exactly the bare Gana route is selected.
        Destinations.GanaDestination.route + "?gana_brand_type={gana_brand_type}" -> navigationRouteItem == Destinations.GanaDestination.route

        // Works the same way for the Bonus route that has the bonuses_arg path segment appended.
        Destinations.BonusDestination.route + "/{bonuses_arg}" -> navigationRouteItem == Destinations.BonusDestination.route
        else -> false

    }
    return isSelected
}
