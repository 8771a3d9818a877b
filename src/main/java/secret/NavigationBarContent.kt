/*
 * Builds the bottom navigation bar's row content as a composable lambda over the given items. Each
 * non-null item becomes an equal-width column with an icon, an optional badge and a label. Whether
 * an item is selected comes from comparing its route with selectedRouteState, and that choice
 * drives both its colour and its icon. A click passes the item, the NavController, analytics and
 * the same selectedRouteState to BottomNavItemClickHandler, and the badge content reads that state
 * too. Labels and icon descriptions are looked up in StringRepository by item id and the current
 * country's ISO code.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BottomNavItem
import com.oblavan.capabilities.presentation.navigation.ui.getSelectedNavItem
import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

/**
 * The result is a RowScope extension, so it must be invoked inside a Row. It reads both
 * MutableState values while composing, so Compose redraws the bar when the selected route or the
 * country changes.
 */
fun NavigationBarContent(
    navItems: List<BottomNavItem?>?,
    navController: NavController,
    analytics: AnalyticsWrapper,
    selectedRouteState: MutableState<String?>,
    stringRepository: StringRepository,
    countryState: MutableState<CountryDataPreferenceV2>
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null list draws an empty row. Null entries are skipped and take no space, so the
        // remaining items share the full width.
        navItems?.forEach { item ->
            if (item != null) {
                // Selection is recomputed from the shared route state on every composition rather
                // than stored per item.
                val selected =
                    getSelectedNavItem(item.navigationRoute, selectedRouteState.value)

                // The icon tint and the label colour share this choice.
                val tabIconTextColor = if (selected) {
                    primary
                } else {
                    text_black
                }
                // weight(1f) gives every column an equal share of the row, so with four items each
                // column is a quarter of the width.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            onClick = BottomNavItemClickHandler(
                                item = item,
                                navController = navController,
                                analytics = analytics,
                                selectedRouteState = selectedRouteState,
                            ),
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box {
                        // Selected items use filledIcon and the others use icon. A missing painter
                        // falls back to the home drawables, so an item without icons still shows
                        // the home glyph.
                        val tabIcon = if (selected) {
                            item.filledIcon
                                ?: painterResource(R.drawable.ic_home_filled)
                        } else {
                            item.icon
                                ?: painterResource(R.drawable.ic_home)
                        }
                        Icon(
                            painter = tabIcon,
                            contentDescription = item.id?.let {
                                // An item without an id gets an empty description. The label below
                                // uses the same lookup.
                                stringRepository.getStringResource(it, countryState.value.isoCode)
                            } ?: "",
                            modifier = Modifier.size(triple_internal_spacingg),
                            tint = tabIconTextColor
                        )
                        // The badge appears only when displayBadge is exactly true and a count
                        // exists. A null displayBadge counts as false.
                        if (item.displayBadge == true && item.badgeCount != null) {
                            // The BadgedBox has empty content and serves only to place the badge.
                            // The Box layers it over the icon, and the padding offsets it from the
                            // icon's top-start corner.
                            BadgedBox(
                                badge = {
                                    BottomNavBadgeContent(
                                        item = item,
                                        selectedRouteState = selectedRouteState,
                                    )
                                },
                                modifier = Modifier.padding(
                                    start = couple_internal_spacing,
                                    top = monuple_large_internal_spacing,
                                    end = monuple_large_internal_spacing,
                                    bottom = monuple_large_internal_spacing,
                                )
                            ) { }
                        }
                    }
                    // A label wraps to at most two lines and ends with an ellipsis after that. A
                    // null id gives an empty label.
                    Text(
                        text = item.id?.let {
                            stringRepository.getStringResource(it, countryState.value.isoCode)
                        } ?: "",
                        style = buttonXSmall.copy(color = tabIconTextColor),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
