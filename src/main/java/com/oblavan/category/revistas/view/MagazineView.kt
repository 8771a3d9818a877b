/*
 * Renders the magazine screen from a CatalogScreenDataModel and sends the user's actions back
 * through the userIntent callback as CatalogIntent handlers. MagazineView scrolls a column with a
 * header, a magazine selector, the selected magazine's cover (BannerImageComponent), a download
 * button and a fixed promotional banner (HorizontalBannerComponent). The selected index lives in
 * local Compose state that starts from state.currentSelectedMagazine. The selector changes that
 * index, and the cover and download handler both read it. A loader and a system back handler are
 * composed alongside the scrolling content.
 */
package com.oblavan.category.revistas.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.reusableComponents.header.HeaderComponent
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xruinvigintupleee_internal_spacing
import com.oblavan.capabilities.presentation.theme.duovigintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.text_size_description
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.category.models.CatalogScreenDataModel
import com.oblavan.category.view.elements.MagazineNavigationComponent
import com.oblavan.core.utils.getValueOrEmpty

import secret.DownloadMagazineClick
import secret.NavigateBackClickHandler
import secret.NavigateBackLambda
import secret.NavigateToGanaMasAction2
import secret.OpenPdfAction

/**
 * Shows the cover of the magazine at index, falling back to an empty-state icon and message.
 * getOrNull yields a null url when index is outside magazineData. Only a url equal to "" picks the
 * fallback column, so a null url still goes to GlideImage. Tapping a loaded cover runs
 * OpenPdfAction with the whole list and the index, not a single item.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BannerImageComponent(
    magazineData: List<CatalogMagazine>,
    index: Int,
    userIntent: (CatalogIntent) -> Unit,
) {
    var url = magazineData.getOrNull(index)?.imageUrl

    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Loading and failure share one placeholder drawable, so a slow load and a failed load
        // look the same to the user.
        if (url != "") {
            GlideImage(
                model = url,
                contentDescription = "",
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
                loading = placeholder(R.drawable.digital_catalog_background),
                failure = placeholder(R.drawable.digital_catalog_background),
                modifier = Modifier
                    .height(xruinvigintupleee_internal_spacing)
                    .width(duovigintuple_internal_spacing_2)
                    .clip(RoundedCornerShape(monuple_internal_spacing))
                    .clickable { OpenPdfAction(magazineData, index, userIntent).invoke() },
            )
        } else {
            // The empty-state message is hardcoded Spanish text and is not read from string
            // resources.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = quadruple_internal_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(com.oblavan.category.R.drawable.empty_magazine),
                    contentDescription = "",
                    modifier = Modifier
                        .size(septuplee_internal_spacing)
                )
                Spacer(modifier = Modifier.height(couple_internal_spacing))
                Text(
                    "No tienes revistas disponibles",
                    style = inputLabelStyle.copy(
                        color = text_gray_black,
                        fontSize = text_size_description,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

/**
 * Draws a fixed banner drawable whose tap runs NavigateToGanaMasAction2 with userIntent. Nothing
 * in it depends on the selected magazine.
 */
@Composable
fun HorizontalBannerComponent(userIntent: (CatalogIntent) -> Unit) {
    // Padding comes before border in the chain, so the border is inset by surroundingSpacingLarge
    // on each side rather than drawn at the full row width.
    val modifier =
        Modifier
            .fillMaxWidth()
            .height(duodecuple_internal_spacing)
            .padding(horizontal = surroundingSpacingLarge)
            .border(
                strokeWidthSmall, light_gray,
                RoundedCornerShape(monuple_internal_spacing)
            )

    // clickable is chained after the padding, so only the bordered inner area reacts to taps and
    // the side padding does not.
    Image(
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        painter = painterResource(com.oblavan.category.R.drawable.revistas_magazine_banner),
        contentDescription = "",
        modifier = modifier.clickable { NavigateToGanaMasAction2(userIntent).invoke() }
    )
}

/**
 * Builds the whole screen from state. Header, selector, cover, button and banner all appear only
 * when magazineList is non-empty. With an empty list the scroll area shows just its white
 * background, plus the loader when isLoaderVisible is set.
 */
@Composable
fun MagazineView(state: CatalogScreenDataModel, userIntent: (CatalogIntent) -> Unit) {
    val context = LocalContext.current
    val magazineList = state.magazineList
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(color = Color.White),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = surroundingSpacingLarge,
                    bottom = surroundingSpacingLarge,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Every index used below comes from the selector, the initial state value or
            // getValueOrEmpty; magazineList.size is passed to the selector as its count.
            if (magazineList.isNotEmpty()) {
                //Magazine Name Selector Component
                val selectedMagazine = remember {
                    mutableIntStateOf(
                        state.currentSelectedMagazine,
                    )
                }
                // remember(userIntent) rebuilds the back handler only when a different userIntent
                // lambda is passed, not on every recomposition.
                HeaderComponent("Mi Revista Gana", remember(userIntent) { NavigateBackClickHandler(userIntent) })
                Spacer(modifier = Modifier.height(verticalSpacingXXLarge))
                // The selector writes the new index straight into selectedMagazine. Writing to
                // that state recomposes this scope, and the cover and download button then read
                // the updated index.
                MagazineNavigationComponent(
                    magazineList = magazineList,
                    { newIndex -> selectedMagazine.intValue = newIndex },
                    selectedMagazine.intValue.getValueOrEmpty(),
                    magazineList.size,
                )
                Spacer(modifier = Modifier.height(verticalSpacingLarge))

                // Banner Component
                BannerImageComponent(
                    magazineList,
                    selectedMagazine.intValue.getValueOrEmpty(),
                    userIntent
                )
                Spacer(modifier = Modifier.height(quadruple_internal_spacing_0))

                //Download Magazine Button
                AppButtonWithIcon(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = quadruple_internal_spacing),
                    "Descarga tu revista",
                    R.drawable.ic_download,
                    onClickListener = DownloadMagazineClick(
                        userIntent,
                        context,
                        magazineList,
                        selectedMagazine
                    ),
                )
                Spacer(modifier = Modifier.height(quadruple_internal_spacing_0))

                HorizontalBannerComponent(userIntent)
                Spacer(modifier = Modifier.height(octuple_internal_spacing_2))
            }
        }
    }
    // The loader is emitted after the Box as a sibling, not inside the scrolling column. How it
    // stacks over the content depends on the caller's layout. It is composed whenever
    // isLoaderVisible is true, whether or not the list is empty.
    if (state.isLoaderVisible) RoundedCircularProgressBarComponent(true)
    // Intercepts system back for as long as MagazineView is composed. The callback is remembered
    // per userIntent, the same way as the header's back handler.
    BackHandler(
        onBack = remember(userIntent) { NavigateBackLambda(userIntent) }
    )
}
