/*
 * Renders a vertical column of drawer sub-menu rows from a nullable list of navigation entries,
 * after filtering and ordering them against the user's country, region, zone and user type. Each
 * row pairs an icon chosen by the entry id in getDrawerImage with a label looked up through the
 * string repository for the selected country. Clicks are handed to DrawerItemClickAction together
 * with the coroutine scope, drawer state, analytics wrapper and parent analytics id, so this
 * composable itself only lays out rows and emits no intents directly.
 */
package com.oblavan.baseline.ui.navigation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.utils.NavigationUtils.filterAndSortNavigationMenuItems
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.l_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

import secret.DrawerItemClickAction
import secret.SubMenuSemantics

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the sub-menu rows; mainIntent is not called here, only forwarded to each row's click
 * action.
 */
@Composable
 fun NavigationDrawerSubMenuContent(
    list: List<NavigationDrawer?>?,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    selectedCountry: CountryDataPreferenceV2,
    stringRepository: StringRepository,
    analyticsWrapper: AnalyticsWrapper,
    parentAnalyticsId: String,
    consultoraUtils: ConsultoraUtils,
    mainIntent: (MainIntent) -> Unit
) {
    // The filtered list is cached across recompositions and recomputed only when list, esLider or
    // programCode change; a change in countryIso, regionCode, zoneCode or the user type alone
    // reuses the cached result.
    val menuItems = remember(
        list,
        consultoraUtils.esLider,
        consultoraUtils.programCode
    ) {
        // The country, region and zone codes go through getValueOrEmpty so the filter receives
        // non-null values; a null list gives a null result here.
        list?.filterAndSortNavigationMenuItems(
            consultoraUtils.countryIso.getValueOrEmpty(),
            consultoraUtils.regionCode.getValueOrEmpty(),
            consultoraUtils.zoneCode.getValueOrEmpty(),
            consultoraUtils.getTypeOfUser()
        )
    }

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // A null filtered list renders an empty column, and null entries inside it are skipped
        // without leaving a gap.
        menuItems?.forEach { menuItem ->
            menuItem?.let {
                // The label is the string resource for the item id under the selected country's
                // ISO code; with no id, or if the lookup yields null, the row shows an empty label
                // while its icon falls back in getDrawerImage.
                val name = menuItem.id?.let { stringId ->
                    stringRepository.getStringResource(
                        stringId,
                        selectedCountry.isoCode
                    )
                } ?: ""
                // clickable comes before padding, so the vertical padding lies inside the
                // full-width touch target rather than outside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = DrawerItemClickAction(
                                coroutineScope,menuItem,
                                selectedCountry,analyticsWrapper,parentAnalyticsId,
                                mainIntent, drawerState
                            )
                        ).semantics(properties = SubMenuSemantics)
                        .padding(vertical = m_vertical_spacing),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tint recolors every icon with text_black, whatever colors the drawable
                    // itself carries.
                    Image(
                        painter = getDrawerImage(menuItem?.id),
                        contentDescription = "",
                        modifier = Modifier.size(l_surrounding_spacing),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(text_black),
                    )
                    Text(
                        text = name,
                        style = body1,
                        modifier = Modifier.padding(start = m_horizontal_spacing)
                    )
                }
            }
        }
    }
}

/**
 * Maps a drawer id to its icon by exact string match; for example "bonus" gives ic_gifts,
 * "unbeatable_sets" and "camino_brillante" share ic_star, and null or any unlisted id falls to
 * ic_pdf, the one drawable taken from the baseline module's R instead of the capabilities R.
 */
@Composable
fun getDrawerImage(drawerId: String?): Painter {
    return when (drawerId) {
        "home" -> painterResource(id = R.drawable.ic_home)
        "pedido" -> painterResource(id = R.drawable.shopping_cart)
        "eltara_responde" -> painterResource(id = R.drawable.ic_e_mail)
        "referrals" -> painterResource(id = R.drawable.ic_share_2)
        "magazine_drawer" -> painterResource(id = R.drawable.ic_book)
        "catalog_drawer" -> painterResource(id = R.drawable.three_catalogs_filled)
        "gana_drawer" -> painterResource(id = R.drawable.ic_tag)
        "my_tenda_online" -> painterResource(id = R.drawable.ic_mto)
        "my_academy" -> painterResource(id = R.drawable.ic_academy)
        "troubleshoot" -> painterResource(id = R.drawable.ic_tool)
        "beauty_advisors" -> painterResource(id = R.drawable.ic_beauty_advisor)
        "discount_scale" -> painterResource(id = R.drawable.ic_bar_chart)
        "ffvv" -> painterResource(id = R.drawable.ic_ffvv)
        "liquidation" -> painterResource(id = R.drawable.ic_liquidation)
        "bonus" -> painterResource(id = R.drawable.ic_gifts)
        "festivales" -> painterResource(id = R.drawable.ic_shopping_bag)
        "unbeatable_sets", "camino_brillante" -> painterResource(id = R.drawable.ic_star)
        "stock_out_product" -> painterResource(id = R.drawable.ic_stock_out_product)
        "social_media_materials" -> painterResource(id = R.drawable.ic_social_media)
        "family_protegida" -> painterResource(id = R.drawable.ic_familia_protegida)
        else -> painterResource(id = com.oblavan.baseline.R.drawable.ic_pdf)
    }
}
