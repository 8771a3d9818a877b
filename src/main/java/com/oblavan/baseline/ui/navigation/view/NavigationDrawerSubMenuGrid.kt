/*
 * Shows a navigation drawer's submenu entries as a grid of tappable tiles, and picks the tile type
 * and grid shape from how many entries remain after filtering. NavigationDrawerSubMenuGrid filters
 * and sorts the incoming list, may append a yiro entry, then runs one layout branch by size: a
 * full-width row tile for one entry, one fixed-column grid for 2, 3, 4 or 6 and more, and two
 * stacked grids for 5. Each tile looks up its title in stringRepository by entry id and the
 * selected country's iso code, and takes its icon from getTileImage. Each tile's click goes to
 * DrawerAndFormActions with the caller's coroutine scope, drawer state, analytics wrapper and
 * mainIntent callback. The only state held here is the remembered entry list.
 */
package com.oblavan.baseline.ui.navigation.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.utils.NavigationUtils
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope
import secret.DrawerAndFormActions

@Composable
fun NavigationDrawerSubMenuGrid(
    list: List<NavigationDrawer>?,
    stringRepository: StringRepository,
    selectedCountry: CountryDataPreferenceV2,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    analyticsWrapper: AnalyticsWrapper,
    parentAnalyticsId: String,
    mainIntent: (MainIntent) -> Unit,
    showYiro: Boolean = false,
    consultoraUtils: ConsultoraUtils,
    context: Context,
) {
    // The filtered list is rebuilt only when list, esLider, programCode or showYiro changes. A
    // recomposition with the same four keys reuses the earlier result, even when other values read
    // from consultoraUtils inside the block have changed.
    val navigationDrawerSubMenu= remember(list, consultoraUtils.esLider, consultoraUtils.programCode, showYiro) {
        // A null input list, or a null filter result, gives an empty mutable list. The list must
        // be mutable so the yiro entry can be appended below.
        val drawers = list?.let {
            with(NavigationUtils) {
                // The country iso, region and zone codes are passed through getValueOrEmpty, so
                // null codes reach the filter as values rather than as null. The user type comes
                // from consultoraUtils.getTypeOfUser().
                it.filterAndSortNavigationMenuItems(
                    countryIso = consultoraUtils.countryIso.getValueOrEmpty(),
                    regionCode = consultoraUtils.regionCode.getValueOrEmpty(),
                    zoneCode = consultoraUtils.zoneCode.getValueOrEmpty(),
                    userType = consultoraUtils.getTypeOfUser(),
                )
            }
        }?.toMutableList() ?: mutableListOf()

        // The entry is added only when showYiro is set and no entry already has the id "yiro", so
        // it never appears twice. Elements may be null, which is why the check uses it?.id.
        if (showYiro && drawers.none { it?.id == "yiro" }) {
            // The entry goes at the end, and its position equals the count before insertion. With
            // three filtered entries it gets position 3, and the list grows to 4, which selects
            // the 2x2 layout.
            drawers.add(
                NavigationDrawer(
                    "yiro",
                    false,
                    0,
                    "yiro",
                    "app",
                    "yiro_route",
                    null,
                    position = drawers.size,
                    subMenuList = emptyList(),
                    toolsAndMoreList = emptyList(),
                    supportedUserRoles = listOf("all"),
                    metadata = null,
                    visibilityByCountry = mapOf(consultoraUtils.countryIso.getValueOrEmpty() to true),
                    countryVisibility = null,
                    metaDataConfig = null,
                    packageName = null
                )
            )
        }

        // The returned list's size drives every layout branch below. Exactly one branch matches
        // any size from 1 up, because the size tests do not overlap.
        drawers
    }


    // Determine the number of columns based on the list size
    if (navigationDrawerSubMenu.size == 1) {
        // One column and a fixed height of decuple_internal_spacing hold the single entry. Its
        // tile is told to fill the width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(1),
            modifier = Modifier.height(decuple_internal_spacing),
            verticalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
            horizontalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
        ) {
            // A null element still counts toward the size, but its let block draws nothing, so its
            // cell stays empty.
            items(navigationDrawerSubMenu.size) { index ->
                val navigationDrawerSubMenuItems = navigationDrawerSubMenu[index]
                // The title is the string resource for the entry id in the selected country. A
                // null id gives an empty title.
                val stringData =
                    navigationDrawerSubMenuItems?.id?.let {
                        stringRepository.getStringResource(
                            it,
                            selectedCountry.isoCode,
                        )
                    }
                        .orEmpty()
                // Render each item in the grid
                navigationDrawerSubMenuItems?.let {
                    // The one-element tile lays out icon and text side by side in a row, unlike
                    // the stacked tiles used for larger lists.
                    NavigationDrawerOneElementTile(
                        id = it.id.getValueOrEmpty(),
                        title = stringData,
                        navigationDrawer = it,
                        coroutineScope = coroutineScope,
                        drawerState = drawerState,
                        selectedCountry = selectedCountry,
                        analyticsWrapper = analyticsWrapper,
                        parentAnalyticsId = parentAnalyticsId,
                        mainIntent = mainIntent,
                        fillWidth = true,
                        context = context,
                    )
                }
            }
        }
    }

    // Size 0 matches none of the branches in this function, so nothing is drawn for
    // it.
    if (navigationDrawerSubMenu.size == 2 || navigationDrawerSubMenu.size == 3 || navigationDrawerSubMenu.size== 4 || navigationDrawerSubMenu.size>= 6) {
        // Column count per size: 2 gives 2x1, 3 gives 3x1, 4 gives 2x2 and 6 gives 3x2. The else
        // branch is reached for size 6 or more, which all use three columns.
        val columnsCount = when (navigationDrawerSubMenu.size) {
            // Two or three entries sit in one row, one column each.
            2, 3 -> navigationDrawerSubMenu.size // 2 or 3 columns if size is 2 or 3
            // Four entries become two rows of two rather than three plus one.
            4 -> 2                // 2 columns if size is 4
            else -> 3             // 3 columns if size is 6 or more
        }
        // Height is quattuordecuple for one-row layouts (2 or 3 entries) and trigintuple
        // otherwise. LazyVerticalGrid scrolls its content, so with 3 columns, 9 or more entries
        // make at least three rows, and any rows past the fixed height are reached by scrolling
        // inside it.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnsCount),
            modifier = Modifier.height(
                if (navigationDrawerSubMenu.size==2||navigationDrawerSubMenu.size==3) quattuordecuple_internal_spacing else trigintuple_internal_spacing
            ),
            verticalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
            horizontalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
        ) {
            // Items keep the list's order, so the sorted position decides which row and column
            // each tile takes.
            items(navigationDrawerSubMenu.size) { index ->
                val navigationDrawerSubMenuItems = navigationDrawerSubMenu[index]
                val stringData =
                    navigationDrawerSubMenuItems?.id?.let {
                        stringRepository.getStringResource(
                            it,
                            selectedCountry.isoCode
                        )
                    }
                        .orEmpty()
                // Render each item in the grid
                navigationDrawerSubMenuItems?.let {
                    // Tiles here use a fixed width (fillWidth = false) and the default height and
                    // width of NavigationDrawerMultipleElementTile.
                    NavigationDrawerMultipleElementTile(
                        id = it.id.getValueOrEmpty(),
                        title = stringData,
                        navigationDrawer = it,
                        coroutineScope = coroutineScope,
                        drawerState = drawerState,
                        selectedCountry = selectedCountry,
                        analyticsWrapper = analyticsWrapper,
                        parentAnalyticsId = parentAnalyticsId,
                        mainIntent = mainIntent,
                        fillWidth = false,
                        context = context,
                    )
                }
            }
        }
    }
    // Five entries cannot fill a regular grid, so they are drawn as two separate grids: two tiles
    // on top and three below.
    if (navigationDrawerSubMenu.size == 5) {
        // subList(0, 2) holds entries 0 and 1. These sublists are views over the remembered list,
        // which is not changed after the remember block returns.
        val firstRowItems = navigationDrawerSubMenu.subList(0, 2)
        // Entries 2, 3 and 4 form the second row. The end index is the size, which is 5 in this
        // branch.
        val secondRowItems = navigationDrawerSubMenu.subList(2, navigationDrawerSubMenu.size)

        // Row 1: 2 columns
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.height(quattuordecuple_internal_spacing),
            verticalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
            horizontalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
        ) {
            // Indexes here are relative to firstRowItems, not to the full list.
            items(firstRowItems.size) { index ->
                val navigationDrawerSubMenuItems = firstRowItems[index]
                val stringData =
                    navigationDrawerSubMenuItems?.id?.let {
                        stringRepository.getStringResource(
                            it,
                            selectedCountry.isoCode
                        )
                    }
                        .orEmpty()
                // Render each item in the grid
                navigationDrawerSubMenuItems?.let {
                    NavigationDrawerMultipleElementTile(
                        id = it.id.getValueOrEmpty(),
                        title = stringData,
                        navigationDrawer = it,
                        coroutineScope = coroutineScope,
                        drawerState = drawerState,
                        selectedCountry = selectedCountry,
                        analyticsWrapper = analyticsWrapper,
                        parentAnalyticsId = parentAnalyticsId,
                        mainIntent = mainIntent,
                        fillWidth = false,
                        context = context,
                    )
                }
            }
        }

        // Spacer between the two lists
        Spacer(modifier = Modifier.height(halff_internal_spacing_2))

        // Row 2: 3 columns
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.height(quattuordecuple_internal_spacing),
            verticalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
            horizontalArrangement = Arrangement.spacedBy(monuple_large_internal_spacing),
        ) {
            // Indexes restart at 0 for secondRowItems, so index 0 here is entry 2 of the full
            // list.
            items(secondRowItems.size) { index ->
                val navigationDrawerSubMenuItems = secondRowItems[index]
                val stringData =
                    navigationDrawerSubMenuItems?.id?.let {
                        stringRepository.getStringResource(
                            it,
                            selectedCountry.isoCode
                        )
                    }
                        .orEmpty()
                // Render each item in the grid
                navigationDrawerSubMenuItems?.let {
                    NavigationDrawerMultipleElementTile(
                        id = it.id.getValueOrEmpty(),
                        title = stringData,
                        navigationDrawer = it,
                        coroutineScope = coroutineScope,
                        drawerState = drawerState,
                        selectedCountry = selectedCountry,
                        analyticsWrapper = analyticsWrapper,
                        parentAnalyticsId = parentAnalyticsId,
                        mainIntent = mainIntent,
                        fillWidth = false,
                        context = context,
                    )
                }
            }
        }
    }
}

/**
 * Draws a vertical card for multi-entry layouts: icon on top, a spacer, then the centred title.
 * The card is height by width, or full width when fillWidth is set. Clicks run a
 * DrawerAndFormActions built from the entry and the shared scope, drawer state and analytics
 * values. Its last argument is 0 here and 1 in the one-element tile.
 */
@Composable
fun NavigationDrawerMultipleElementTile(
    id: String,
    title: String,
    height: Dp = tredecuple_internal_spacing,
    width: Dp = duodecuple_internal_spacing_l_3,
    navigationDrawer: NavigationDrawer,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    selectedCountry: CountryDataPreferenceV2,
    analyticsWrapper: AnalyticsWrapper,
    parentAnalyticsId: String,
    mainIntent: (MainIntent) -> Unit,
    fillWidth: Boolean,
    context: Context,
) {
    // Modifier order matters. The background is drawn before the padding, so the rounded fill
    // covers the whole card. Clickable comes after the padding, so the hit area and ripple cover
    // only the inner region, not the padded border.
    val cardModifier = Modifier
        .height(height)
        .then(
            if (fillWidth) {
                // None of the callers in this grid pass true, so in practice the fixed width
                // branch is used.
                Modifier.fillMaxWidth() // Use full width
            } else {
                Modifier.width(width) // Use fixed width
            },
        )
        .background(welcome_card_background_light, RoundedCornerShape(xss_corner_radius))
        .padding(
            start = horizontalSpacingMediumLarge,
            top = horizontalSpacingMediumLarge,
            end = horizontalSpacingMediumLarge,
            bottom = horizontalSpacingMediumLarge,
        )
        .clickable(
            onClick =
                DrawerAndFormActions(
                    coroutineScope,
                    navigationDrawer,
                    selectedCountry,
                    analyticsWrapper,
                    parentAnalyticsId,
                    context,
                    { mainIntent(it as MainIntent) },
                    drawerState,
                    0,
                ),
        )

    // The children are centred both ways, so short titles and small icons sit in the middle of the
    // fixed-size card.
    Column(
        modifier = cardModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The virtual_assistant icon is drawn wider than tall and without a tint, so the image
        // keeps its own colours.
        if (id=="virtual_assistant") {
            // Icon
            Image(
                painter = getTileImage(id),
                contentDescription = "Icon",
                modifier =
                    Modifier
                        .width(sextuple_internal_spacing)
                        .height(quadruple_internal_spacing),
            )
        } else
        {
            // Every other icon is square and tinted with the theme's primary colour, so the
            // drawable's own colours are replaced.
            Image(
                painter = getTileImage(id),
                contentDescription = "Icon",
                modifier =
                    Modifier
                        .width(couple_large_internal_spacing)
                        .height(couple_large_internal_spacing),
                colorFilter = ColorFilter.tint(color = primary),
            )
        }


        // The gap between icon and title uses horizontalSpacingMedium even though it is vertical
        // space here.
        Spacer(modifier = Modifier.height(horizontalSpacingMedium))
        // Text
        Text(
            text = title,
            style =
                if (id == "virtual_assistant") {
                    // Only the virtual_assistant title is bold; every other id uses plain body2.
                    body2.copy(
                        fontWeight = FontWeight.Bold,
                    )
                } else {
                    body2
                },
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws a horizontal card for the single-entry layout: icon, spacer, then title in a row. It is
 * shorter than the multi-entry card, padded more at top and bottom than at the sides, and styled
 * the same way.
 */
@Composable
fun NavigationDrawerOneElementTile(
    id: String,
    title: String,
    navigationDrawer: NavigationDrawer,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    selectedCountry: CountryDataPreferenceV2,
    analyticsWrapper: AnalyticsWrapper,
    parentAnalyticsId: String,
    mainIntent: (MainIntent) -> Unit,
    fillWidth: Boolean,
    context: Context,
) {
    // As in the multi-entry tile, clickable comes after the padding, so only the inner region
    // responds to taps.
    val cardModifier = Modifier
        .height(septuplee_internal_spacing)
        .then(
            if (fillWidth) {
                Modifier.fillMaxWidth() // Use full width for one-element case
            } else {
                Modifier.width(duodecuple_internal_spacing_l) // Use fixed width for other cases
            },
        )
        .background(welcome_card_background_light, RoundedCornerShape(xss_corner_radius))
        .padding(
            start = horizontalSpacingMedium,
            top = horizontalSpacingLarge,
            end = horizontalSpacingMedium,
            bottom = horizontalSpacingLarge,
        )
        .clickable(
            onClick =
                DrawerAndFormActions(
                    coroutineScope,
                    navigationDrawer,
                    selectedCountry,
                    analyticsWrapper,
                    parentAnalyticsId,
                    context,
                    { mainIntent(it as MainIntent) },
                    drawerState,
                    1,
                ),
        )

    // Contents are centred along the row, so with fillWidth the icon and title sit together in the
    // middle rather than at the start.
    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The virtual_assistant icon uses the same untinted, wider-than-tall size as in the
        // multi-entry tile.
        if (id=="virtual_assistant") {

            Image(
                painter = getTileImage(id),
                contentDescription = "Icon",
                modifier =
                    Modifier
                        .width(sextuple_internal_spacing)
                        .height(quadruple_internal_spacing),
            )
        } else {
            // Other icons are square at triple_internal_spacing, larger than the multi-entry icon,
            // and tinted with primary.
            Image(
                painter = getTileImage(id),
                contentDescription = "Icon",
                modifier =
                    Modifier
                        .width(triple_internal_spacing)
                        .height(triple_internal_spacing),
                colorFilter = ColorFilter.tint(color = primary),
            )
        }

        // A horizontal gap separates icon and title because the row lays them out side by side.
        Spacer(modifier = Modifier.width(horizontalSpacingMedium))

        // The title is never bold here, including for virtual_assistant.
        Text(text = title, style = body2)
    }
}

/**
 * Maps an entry id to its icon; the id match is exact and case-sensitive. Any id not listed,
 * including null, falls back to a drawable from the baseline module's own resources rather than
 * the capabilities R used for the others. A new menu id therefore needs a case here, or it shows
 * the fallback icon.
 */
@Composable
fun getTileImage(id: String?): Painter =
    when (id) {
        "earnings_and_benefits" -> painterResource(R.drawable.ic_cash_pay)
        "orders_and_campaigns" -> painterResource(R.drawable.ic_clipboard)
        "accounts_and_payments" -> painterResource(R.drawable.ic_account_status)
        "returns_and_exchanges" -> painterResource(R.drawable.ic_cash_pay)
        "virtual_assistant" -> painterResource(R.drawable.ic_chatbot_image)
        "clients" -> painterResource(R.drawable.ic_group)
        "yiro" -> painterResource(R.drawable.ic_yiro)
        else -> painterResource(com.oblavan.baseline.R.drawable.ic_pdf)
    }
