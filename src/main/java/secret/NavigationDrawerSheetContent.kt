/*
 * Builds the scrolling content of the side drawer: a close icon, an optional profile section, one
 * entry per remote-config drawer section, a clear-session link and a version line. Sections are
 * drawn in navigationDrawers order. The profile section is drawn once at the top and skipped in
 * the loop. "section_my_account" gets a disabled header with a submenu grid, and every other id
 * gets a clickable item with an animated submenu. expandedSections and visibleDrawers are read
 * here to decide submenu visibility, and are also handed to each item's click handler along with
 * the item's index.
 */
package secret

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.baseline.R
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuGrid
import com.oblavan.baseline.ui.navigation.view.ProfileSection
import com.oblavan.baseline.ui.navigation.view.getTrailingIcon
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.ui.DrawerItem
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.lightGreyTextColor
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.valueOrEmpty

import kotlinx.coroutines.CoroutineScope

/**
 * userId is used only by the profile section, and context only by the submenu grid and item click
 * handlers.
 */
@Composable
fun NavigationDrawerSheetContent(
    navigationDrawers: List<NavigationDrawer?>?,
    consultoraUtils: ConsultoraUtils,
    userId: String,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    onItemClick: (MainIntent) -> Unit,
    stringRepository: StringRepository,
    countryPreferences: CountryDataPreferenceV2,
    loadedData: MainViewStates.LoadedData,
    postHogWrapper: AnalyticsWrapper,
    showSubMenus: Boolean,
    context: Context,
    visibleDrawers: MutableList<NavigationDrawer>,
    expandedSections: SnapshotStateList<Boolean>,
) {

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(all = couple_internal_spacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {

        //Profile Section
        val profileSection = navigationDrawers?.find { it?.id == "section_profile" }
        // The close icon is aligned to the end of the column above all sections, and its click
        // runs DrawerActionLambda with the drawer's scope and state.
        Image(
            painter = painterResource(id = R.drawable.ic_nav_close),
            contentDescription = "Close",
            modifier = Modifier
                .padding(bottom = s_vertical_spacing_2)
                .size(couple_large_internal_spacing_2)
                .align(Alignment.End)
                .clickable(onClick = DrawerActionLambda(coroutineScope, drawerState, 3))
        )
        // Only the first entry with id "section_profile" is used; if there is none, or the list is
        // null, no profile is drawn.
        profileSection?.let {
            // Country ISO, region and zone codes, each with null turned into an empty string, are
            // checked against the section's countryVisibility. The braceless if guards only the
            // ProfileSection call.
            if (validateSectionVisibility(
                    consultoraUtils.getCountryIso().orEmpty(),
                    consultoraUtils.getRegionCode().orEmpty(),
                    consultoraUtils.getZoneCode().orEmpty(),
                    profileSection.countryVisibility
                )
            )
                // The profile section gets the drawer state and scope too, so it can act on the
                // drawer itself.
                ProfileSection(
                    userId,
                    profileSection,
                    coroutineScope,
                    drawerState,
                    onItemClick,
                    stringRepository,
                    consultoraUtils
                )
        }

        //Drawer Sections
        navigationDrawers?.forEachIndexed { index, drawer ->

            if (drawer != null) {
                // Null entries are skipped but still advance the index. The empty profile branch
                // stops the profile from being drawn a second time in the list.
                when (drawer.id) {
                    "section_profile" -> {}
                    "section_my_account" -> {
                        // The account header is disabled with a no-op click, so it acts as a
                        // label; its text is looked up by section id and the country ISO code.
                        DrawerItem(
                            label = stringRepository.getStringResource(
                                drawer.id.valueOrEmpty,
                                countryPreferences.isoCode
                            ),
                            enabled = false,
                            onClick = NoOpAction42,
                            contentLabel = drawer.id.valueOrEmpty
                        )
                        // This spacer separates the account header from its grid.
                        Spacer(modifier = Modifier.height(l_vertical_spacing))
                        // Unlike other sections, this grid is composed directly, with no
                        // AnimatedVisibility around it. It gets showSubMenus and the section's
                        // analytics id.
                        NavigationDrawerSubMenuGrid(
                            drawer.subMenuList,
                            stringRepository,
                            countryPreferences,
                            coroutineScope,
                            drawerState,
                            postHogWrapper,
                            drawer.analyticsId.valueOrEmpty,
                            onItemClick,
                            showSubMenus,
                            consultoraUtils,
                            context
                        )
                    }

                    else -> {
                        // enabled is the inverse of defaultExpanded, and a missing value counts
                        // as false. The index passed on is the position in navigationDrawers,
                        // which counts null and profile entries.
                        DrawerItem(
                            label = stringRepository.getStringResource(
                                drawer.id.valueOrEmpty,
                                countryPreferences.isoCode
                            ),
                            enabled = !with(CommonExtensions) { drawer.defaultExpanded.getValueOrFalse() },
                            onClick = NavigationDrawerItemClickLambda(
                                drawer,
                                coroutineScope,
                                countryPreferences,
                                postHogWrapper,
                                context,
                                onItemClick,
                                expandedSections,
                                index,
                                visibleDrawers,
                                drawerState
                            ),
                            endIcon = getTrailingIcon(drawer, visibleDrawers),
                            contentLabel = drawer.id.valueOrEmpty
                        )
                        // any() with no predicate checks only that expandedSections is non-empty,
                        // not that an element is true. For example, [false, false] passes, so
                        // visibility then rests on whether visibleDrawers contains this drawer.
                        AnimatedVisibility(
                            visible = expandedSections.any() && visibleDrawers.contains(drawer),
                            content = {
                                NavigationDrawerSubMenuAnimatedContent(
                                    drawer,
                                    coroutineScope,
                                    drawerState,
                                    countryPreferences,
                                    stringRepository,
                                    postHogWrapper,
                                    consultoraUtils,
                                    onItemClick
                                )
                            }
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // Clear Session Button
        Spacer(modifier = Modifier.height(quadruple_internal_spacing))
        // Unlike the other labels, this one is looked up without the country ISO code; its click
        // goes through ClearSessionDrawerAction with the drawer state.
        Text(
            text = stringRepository.getStringResource("clearSessionLabel"),
            modifier = Modifier
                .padding(vertical = m_vertical_spacing)
                .clickable(onClick = ClearSessionDrawerAction(drawerState, onItemClick, coroutineScope))
                .semantics(properties = ClearSessionSemantics),
            style = buttonMediumUnderlineStyle
        )

        // Every "{version_name}" token in the localized template is replaced with the loaded
        // version name; a template without the token is shown unchanged.
        Text(
            text = stringRepository.getStringResource(
                "versionInfoLabel",
                countryPreferences.isoCode
            ).replace(
                "{version_name}",
                loadedData
                    .data
                    .versionName
            ),
            modifier = Modifier
                .padding(top = sl_vertical_spacing)
                .semantics(mergeDescendants = false, properties = NavigationDrawerVersionSemantics),
            color = MaterialTheme.colorScheme.lightGreyTextColor,
            style = body3
        )

        // While the drawer is open, back closes it; otherwise back goes to the screens (the drawer's
        // content stays composed when closed, and took every back press).
        BackHandler(enabled = drawerState.isOpen, onBack = DrawerActionLambda(drawerState, coroutineScope, 4))
    }
}
