package com.oblavan.baseline.ui.navigation.view

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

/**
 * Content type of the cells of the single-item sub-menu grid: every cell has the default null
 * type.
 */
class NavigationDrawerSubMenuGridItems1(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * Content type of the cells of the 2, 3, 4 or 6 item sub-menu grid: every cell has the default
 * null type.
 */
class NavigationDrawerSubMenuGridItems2(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * Content type of the cells of the first row of the five-item sub-menu: every cell has the default
 * null type.
 */
class NavigationDrawerSubMenuGridItems3(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * Content type of the cells of the second row of the five-item sub-menu: every cell has the
 * default null type.
 */
class NavigationDrawerSubMenuGridItems4(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * Draws the sub-menu item at index as a tile: its title is looked up by item id for the selected
 * country, and a null item leaves the cell empty. selectedItem is the parent analytics id and
 * onItemClick receives the tile's [MainIntent].
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun NavigationDrawerSubMenuGridCell(
    list: List<*>,
    index: Int,
    scope: CoroutineScope,
    drawerState: DrawerState,
    countryData: CountryDataPreferenceV2?,
    analyticsWrapper: AnalyticsWrapper?,
    selectedItem: String?,
    onItemClick: ((Any?) -> Unit)?,
    context: Context?,
    stringRepository: StringRepository?,
    oneElement: Boolean,
) {
    val item = list[index] as NavigationDrawer?
    val title = item?.id?.let {
        stringRepository?.getStringResource(it, countryData?.isoCode.orEmpty())
    }.orEmpty()
    item?.let {
        if (oneElement) {
            NavigationDrawerOneElementTile(
                id = it.id.orEmpty(),
                title = title,
                navigationDrawer = it,
                coroutineScope = scope,
                drawerState = drawerState,
                selectedCountry = countryData as CountryDataPreferenceV2,
                analyticsWrapper = analyticsWrapper as AnalyticsWrapper,
                parentAnalyticsId = selectedItem.orEmpty(),
                mainIntent = onItemClick as (MainIntent) -> Unit,
                fillWidth = true,
                context = context as Context,
            )
        } else {
            NavigationDrawerMultipleElementTile(
                id = it.id.orEmpty(),
                title = title,
                navigationDrawer = it,
                coroutineScope = scope,
                drawerState = drawerState,
                selectedCountry = countryData as CountryDataPreferenceV2,
                analyticsWrapper = analyticsWrapper as AnalyticsWrapper,
                parentAnalyticsId = selectedItem.orEmpty(),
                mainIntent = onItemClick as (MainIntent) -> Unit,
                fillWidth = false,
                context = context as Context,
            )
        }
    }
}

/**
 * Cell of the single-item sub-menu grid: a wide horizontal tile over the full width.
 */
fun NavigationDrawerSubMenuGridContent1(
    list: List<*>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    countryData: CountryDataPreferenceV2?,
    analyticsWrapper: AnalyticsWrapper?,
    selectedItem: String?,
    onItemClick: ((Any?) -> Unit)?,
    context: Context?,
    stringRepository: StringRepository?,
): @Composable (LazyGridItemScope, Int) -> Unit = { itemScope, index ->
    NavigationDrawerSubMenuGridCell(
        list, index, scope, drawerState, countryData, analyticsWrapper,
        selectedItem, onItemClick, context, stringRepository, oneElement = true
    )
}

/**
 * Cell of the 2, 3, 4 or 6 item sub-menu grid: a compact vertical tile.
 */
fun NavigationDrawerSubMenuGridContent2(
    list: List<*>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    countryData: CountryDataPreferenceV2?,
    analyticsWrapper: AnalyticsWrapper?,
    selectedItem: String?,
    onItemClick: ((Any?) -> Unit)?,
    context: Context?,
    stringRepository: StringRepository?,
): @Composable (LazyGridItemScope, Int) -> Unit = { itemScope, index ->
    NavigationDrawerSubMenuGridCell(
        list, index, scope, drawerState, countryData, analyticsWrapper,
        selectedItem, onItemClick, context, stringRepository, oneElement = false
    )
}

/**
 * Cell of the first, two-column row of the five-item sub-menu: a compact vertical tile.
 */
fun NavigationDrawerSubMenuGridContent3(
    list: List<*>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    countryData: CountryDataPreferenceV2?,
    analyticsWrapper: AnalyticsWrapper?,
    selectedItem: String?,
    onItemClick: ((Any?) -> Unit)?,
    context: Context?,
    stringRepository: StringRepository?,
): @Composable (LazyGridItemScope, Int) -> Unit = { itemScope, index ->
    NavigationDrawerSubMenuGridCell(
        list, index, scope, drawerState, countryData, analyticsWrapper,
        selectedItem, onItemClick, context, stringRepository, oneElement = false
    )
}

/**
 * Cell of the second, three-column row of the five-item sub-menu: a compact vertical tile.
 */
fun NavigationDrawerSubMenuGridContent4(
    list: List<*>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    countryData: CountryDataPreferenceV2?,
    analyticsWrapper: AnalyticsWrapper?,
    selectedItem: String?,
    onItemClick: ((Any?) -> Unit)?,
    context: Context?,
    stringRepository: StringRepository?,
): @Composable (LazyGridItemScope, Int) -> Unit = { itemScope, index ->
    NavigationDrawerSubMenuGridCell(
        list, index, scope, drawerState, countryData, analyticsWrapper,
        selectedItem, onItemClick, context, stringRepository, oneElement = false
    )
}
