/*
 * Builds the contents of a modal navigation drawer and decides what happens when its entries are
 * tapped. NavigationDrawerContent filters and sorts the configured entries for the country, region
 * and zone held by consultoraUtils. It remembers a list of submenu visibility flags and a list of
 * expanded entries, and hands both to NavigationDrawerSheetContent. handleSubMenuClick flips one
 * flag by index and adds or removes the entry from the expanded list in step, and getTrailingIcon
 * reads that same list to pick an up or down chevron. handleNavigationClick branches on the
 * entry's navigation type, tracks an analytics event and then sends the matching MainIntent, while
 * ProfileSection draws the avatar and greeting header.
 */
package com.oblavan.baseline.ui.navigation.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.baseline.R
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.baseline.utils.NavigationUtils
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import secret.GreetingSemantics
import secret.ExpandDefaultDrawersTask
import secret.MyProfileLabelSemantics
import secret.NavigationDrawerSheetContent
import secret.OpenNativeNavigationAction
import secret.OpenNavigationAction
import secret.OpenNavigationDrawerAction
import secret.replaceNavigationDrawerItems

@Composable
fun NavigationDrawerContent(
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    list: List<NavigationDrawer>?,
    selectedCountry: CountryDataPreferenceV2,
    viewState: MainViewStates.LoadedData,
    mainIntent: (MainIntent) -> Unit,
    stringRepository: StringRepository,
    consultoraUtils: ConsultoraUtils,
    analyticsWrapper: AnalyticsWrapper,
    isBtnEnabled: Boolean,
) {
    val context = LocalContext.current
    // Remembered without keys, so the same list survives recompositions. handleSubMenuClick reads
    // and writes it by index, so an index past its size throws.
    val subMenuShow =
        remember { mutableStateListOf<Boolean>() }

    // targetValue is the state the drawer is moving towards, so the sheet switches to full size as
    // soon as an open starts rather than after it settles.
    val sheetModifier = Modifier.then(
        if (drawerState.targetValue == DrawerValue.Open) Modifier.fillMaxSize() else Modifier
    )
    // The nickname is used only when it is non-null and non-empty; otherwise the consultant name
    // is passed through getValueOrEmpty.
    val name =
        consultoraUtils.nickName.takeIf { it?.isNotEmpty().getValueOrFalse() }
            ?: getValueOrEmpty(consultoraUtils.consultantName)

    // A plain ArrayList, not snapshot state, so changing it does not by itself cause
    // recomposition; visible updates come from the subMenuShow changes that handleSubMenuClick
    // makes alongside it.
    val expandedNavItemList = remember {
        arrayListOf<NavigationDrawer>()
    }

    // Recomputed only when the list reference or countryIso changes; a change in regionCode or
    // zoneCode alone keeps the earlier result.
    val sortedItems =
        remember(list, consultoraUtils.countryIso) {
            with(NavigationUtils) {
                list.filterAndSortNavigationSectionItems(
                    countryIso = getValueOrEmpty(consultoraUtils.countryIso),
                    regionCode = getValueOrEmpty(consultoraUtils.regionCode),
                    zoneCode = getValueOrEmpty(consultoraUtils.zoneCode)
                )
            }
        }

    // Restarts whenever sortedItems changes and passes only the non-null entries, or null when
    // sortedItems is null. The returned function is run with this effect's coroutine scope.
    LaunchedEffect(key1 = sortedItems) {
        replaceNavigationDrawerItems(subMenuShow, sortedItems?.filterNotNull())(this)
    }

    // Runs under the same key as the effect above and passes the same remembered list instance on
    // every run.
    LaunchedEffect(key1 = sortedItems) {
        ExpandDefaultDrawersTask(expandedNavItemList, sortedItems)()
    }

    ModalDrawerSheet(modifier = sheetModifier) {

        // Both remembered lists are passed by reference, so handlers inside the sheet change the
        // state this composable owns.
        NavigationDrawerSheetContent(
            sortedItems,
            consultoraUtils,
            name,
            coroutineScope,
            drawerState,
            mainIntent,
            stringRepository,
            selectedCountry,
            viewState,
            analyticsWrapper,
            isBtnEnabled,
            context,
            expandedNavItemList,
            subMenuShow
        )
    }
}

/**
 * Header row with a round avatar and two lines of text, giving three tap targets. All three are
 * built from the same scope, intent callback, profile section and drawer state, but each uses a
 * different action type: the avatar uses OpenNavigationDrawerAction, the greeting
 * OpenNativeNavigationAction and the label OpenNavigationAction.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileSection(
    username: String,
    profileSection: NavigationDrawer,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    mainIntent: (MainIntent) -> Unit,
    stringRepository: StringRepository,
    consultoraUtils: ConsultoraUtils
) {
    Row(
        modifier = Modifier.padding(bottom = s_vertical_spacing),
        Arrangement.Start, Alignment.CenterVertically
    ) {
        // A null image URL goes through getValueOrEmpty. The profile_fallback drawable is shown
        // both while loading and when loading fails, and the image is cropped to fill the circle.
        GlideImage(
            getValueOrEmpty(consultoraUtils.profileImageURL),
            "",
            modifier = Modifier
                .size(octuple_internal_spacing)
                .clip(CircleShape)
                .clickable(
                    onClick = OpenNavigationDrawerAction(
                        coroutineScope,
                        mainIntent,
                        profileSection,
                        drawerState
                    )
                ),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            loading = placeholder(R.drawable.profile_fallback),
            failure = placeholder(R.drawable.profile_fallback)
        )
        Column(
            modifier = Modifier.padding(start = s_horizontal_spacing),
            verticalArrangement = Arrangement.Top,
        ) {
            // The greeting text is fixed in the code, whereas the label below comes from
            // stringRepository.
            Text(text = "¡Hola $username!",
                style = montserratH6,
                modifier = Modifier
                    .clickable(
                        onClick = OpenNativeNavigationAction(
                            coroutineScope,
                            mainIntent,
                            profileSection,
                            drawerState
                        )
                    )
                    .semantics(properties = GreetingSemantics))
            Spacer(Modifier.height(half_internal_spacing))
            // Looked up by the key "viewMyProfileLabel" each time this recomposes.
            Text(text = stringRepository.getStringResource("viewMyProfileLabel"),
                style = buttonMediumUnderlineStyle,
                modifier = Modifier
                    .padding(top = xs_vertical_spacing)
                    .clickable(
                        onClick = OpenNavigationAction(
                            coroutineScope,
                            mainIntent,
                            profileSection,
                            drawerState
                        )
                    )
                    .semantics(properties = MyProfileLabelSemantics)
            )
        }
    }
}

/**
 * Returns a drawable id, or null when the item has no submenu, has an empty one, or has
 * defaultExpanded set, so those items show no chevron. The up chevron means the item is in list,
 * the expanded list; for example, a collapsible item that has just been added by
 * handleSubMenuClick gets chevron_drop_up.
 */
@Composable
fun getTrailingIcon(
    item: NavigationDrawer,
    list: List<NavigationDrawer>,
) = item.subMenuList?.takeIf {
    it.isNotEmpty() && !item.defaultExpanded.getValueOrFalse()
}?.run {
    if (list.contains(item)) {
        R.drawable.chevron_drop_up
    } else {
        R.drawable.chevron_drop_down
    }
}

/**
 * Branches on item.navigation; a null item or any value other than the three handled does nothing.
 * Each branch acts only when its target is present and tracks analytics before sending the intent.
 * A null mainIntent still records the event but navigates nowhere.
 */
fun handleNavigationClick(
    item: NavigationDrawer?,
    selectedCountry: CountryDataPreferenceV2,
    analyticsWrapper: AnalyticsWrapper,
    menuItemAnalyticsId: String,
    subMenuItemAnalyticsId: String,
    localContext: Context? = null,
    mainIntent: ((MainIntent) -> Unit)?
) {
    when (item?.navigation) {
        "app" -> {
            if (!item.navigationRoute.isNullOrEmpty()) {
                // The label drops the menu part when it is empty: menu "perfil" with submenu
                // "datos" gives "menu desplegable :: perfil :: datos", while an empty menu gives
                // "menu desplegable :: datos".
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    if (menuItemAnalyticsId.isEmpty()) "menu desplegable :: $subMenuItemAnalyticsId"
                    else "menu desplegable :: $menuItemAnalyticsId :: $subMenuItemAnalyticsId"
                )
                // valueOf throws IllegalArgumentException when the id (or "" for a null id) names
                // no AnalyticsSections constant. The event has already been tracked at that point,
                // but the intent below is never sent.
                AnalyticsSectionStack.addIfNotLast(
                    AnalyticsSections.valueOf(
                        item.id ?: ""
                    )
                )
                mainIntent?.invoke(
                    MainIntent.OpenNativeNavigation(
                        getValueOrEmpty(item.id),
                        getValueOrEmpty(item.navigationRoute)
                    )
                )
            }
        }

        "app_web" -> {
            // Needs a non-empty URL for the selected country's ISO code; a null URL map skips the
            // branch.
            if (!item.navigationUrl?.get(selectedCountry.isoCode).isNullOrEmpty()) {
                // For this menu, the submenu id is used as the analytics section instead of the
                // current stack section, and the label leaves out the menu id.
                if (menuItemAnalyticsId == "secciones destacadas") {
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        subMenuItemAnalyticsId,
                        "menu desplegable :: $subMenuItemAnalyticsId"
                    )
                } else {
                    analyticsWrapper.trackAnalyticsEvent(
                        "select_content",
                        "boton",
                        AnalyticsSectionStack.getCurrentAnalyticsSection(),
                        if (menuItemAnalyticsId.isEmpty()) "menu desplegable :: $subMenuItemAnalyticsId"
                        else "menu desplegable :: $menuItemAnalyticsId :: $subMenuItemAnalyticsId"
                    )
                }
                mainIntent?.invoke(
                    MainIntent.OpenExternalLink(
                        getValueOrEmpty(item.id),
                        if (item.id == "family_protegida") {
                            // This item prefers navigationUrlV2 and falls back to navigationUrl
                            // when it is null. The whole map is passed on, not only the selected
                            // country's entry.
                            item.navigationUrlV2 ?: item.navigationUrl
                        } else item.navigationUrl,
                        localContext
                    )
                )
            }
        }

        "app_external" -> {
            // Either a package name or a URL for the selected country is enough to proceed.
            if (!item.packageName.isNullOrEmpty() || !item.navigationUrl?.get(selectedCountry.isoCode)
                    .isNullOrEmpty()
            ) {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    if (item.id == "stock_out_product") "menu desplegable :: $subMenuItemAnalyticsId"
                    else if (menuItemAnalyticsId.isEmpty()) "menu desplegable :: $subMenuItemAnalyticsId"
                    else "menu desplegable :: $menuItemAnalyticsId :: $subMenuItemAnalyticsId"
                )
                mainIntent?.invoke(
                    MainIntent.OpenExternalAppOrLink(
                        getValueOrEmpty(item.id),
                        getValueOrEmpty(item.packageName),
                        item.navigationUrl
                    )
                )
            }
        }
    }
}

/**
 * Toggles the flag at index and then adds or removes item, so the list follows the flag. For
 * example, false becomes true and the item is appended; a second click makes it false and removes
 * it again. A null list leaves only the flag changed, and add does not check for duplicates.
 */
fun handleSubMenuClick(
    subMenuShow: SnapshotStateList<Boolean>,
    index: Int,
    item: NavigationDrawer,
    list: MutableList<NavigationDrawer>?
) {
    subMenuShow[index] = !subMenuShow[index]
    if (subMenuShow[index])
        list?.add(item)
    else
        list?.remove(item)
}
