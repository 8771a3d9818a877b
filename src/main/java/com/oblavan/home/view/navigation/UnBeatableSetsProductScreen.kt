/*
 * Shows a vertically scrolling screen of the unbeatable-product offers held in the loaded home
 * state, as a grid of product cards under a header of an icon and two lines of Spanish text. On
 * entering composition it launches a HomeUiEventCollector built from the back-navigation flags and
 * the view model. Before each card is drawn, the product's discount percentage is computed and
 * written onto the product object. Add-to-cart taps reach userIntent, and a progress indicator at
 * the bottom follows the state's loader flag.
 */
package com.oblavan.home.view.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.product.UnBeatableProductCard
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.buttonLargeStyle
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle4
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.vigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.viewmodels.HomeViewModel
import secret.CheckoutNotificationIconSemantics
import secret.HomeUiEventCollector
import secret.SpecialOfferAddToCartAction
import secret.SpecialProductAction

/**
 * Needs state already in its LoadedData form, so the product list and loader flag are read
 * directly without any empty or loading branch; an empty unBeatableProduct list just leaves the
 * grid blank.
 */
@Composable
fun UnBeatableSetsProductScreen(
    state: HomeViewStates.LoadedData,
    homeViewModel: HomeViewModel,
    userIntent: (HomeIntent) -> Unit,
    backEnabled:MutableState<Boolean>,
    checkBackClickedFrom: MutableState<String>

) {

    // The key is the constant true, so the effect starts once when the screen enters composition,
    // is not restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(key1 = true, block = HomeUiEventCollector(backEnabled,checkBackClickedFrom,homeViewModel))
    // Remembered so the scroll position survives recompositions of this screen.
    val scrollState = rememberScrollState()
    // true when any of the offered products is already selected
    val check = state.data.unBeatableProduct.any { it.FlagSeleccionado == 1 }
    // This Box gives the whole screen one vertical scroll, so the grid inside it cannot take an
    // unbounded height.
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .padding(internalSpacingSmall),
            verticalArrangement = Arrangement.Top,
        ) {
            Column(
                modifier = Modifier.background(bg_color),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Two equal spacers in a row double the top gap above the icon.
                Spacer(modifier = Modifier.height(s_vertical_spacing))
                Spacer(modifier = Modifier.height(s_vertical_spacing))

                Row(
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The bag drawable comes from the shared capabilities resources.
                    val icon: Painter = painterResource(id = R.drawable.ic_bag)
                    // mergeDescendants is false, so the custom semantics apply to the image node
                    // alone.
                    Image(
                        painter = icon,
                        modifier = Modifier
                            .align(alignment = CenterVertically)
                            .size(sextuple_internal_spacing)
                            .semantics(
                                mergeDescendants = false,
                                CheckoutNotificationIconSemantics
                            ),
                        contentDescription = "Icon"
                    )

                }

                Spacer(modifier = Modifier.height(s_vertical_spacing))

                Text(
                    textAlign = TextAlign.Center,
                    text = buildString {
                        // With a single append, buildString yields exactly this literal, including
                        // its embedded line break.
                        append(
                            "Ofertas exclusivas del Programa de inicio\n durante tus 6 primeras campañas"
                        )
                    },
                    style = subtitle4
                )

                Spacer(modifier = Modifier.height(s_vertical_spacing))

                Spacer(modifier = Modifier.height(s_vertical_spacing))
                // Full width with start padding pushes the instruction text to the left edge,
                // unlike the centred header above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = couple_large_internal_spacing),
                    horizontalArrangement = Arrangement.Start) {
                    Text(
                        text = "Elige una cada campaña",
                        style = buttonLargeStyle
                    )
                }

                Spacer(modifier = Modifier.height(verticalSpacingLarge))



                // The fixed 800.dp height bounds the lazy grid, because Compose rejects a lazy
                // layout measured with infinite height inside the scrolling Box; cells are at
                // least vigintuple_internal_spacing wide.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(vigintuple_internal_spacing),
                    content = {
                        itemsIndexed(state.data.unBeatableProduct) { index, _ ->
                            // alternate the outer padding between the two grid columns
                            val paddingValue = when (index % 2) {
                                // Even indexes sit in the left column and get outer padding on
                                // their start side.
                                0 -> {
                                    m_horizontal_spacing
                                }
                                1 -> {
                                    zero_horizontal_spacing
                                }
                                else -> {
                                    // Unreachable in practice, since a non-negative index modulo 2
                                    // is only 0 or 1; it exists because when used as an expression
                                    // must be exhaustive.
                                    zero_horizontal_spacing
                                }
                            }

                            // Mirrors the start padding, so index 3 gets 3 % 2 = 1, giving zero
                            // start and m_horizontal_spacing end, while index 2 gets the reverse.
                            val paddingEnd = when ((index) % 2) {
                                0 -> {
                                    zero_horizontal_spacing
                                }
                                1 -> {
                                    m_horizontal_spacing
                                }
                                else -> {
                                    m_horizontal_spacing
                                }
                            }

                            Box(modifier = Modifier.padding(start = paddingValue, end = paddingEnd)) {
                                // Indexing the list gives the same element the ignored lambda
                                // parameter would.
                                val product = state.data.unBeatableProduct[index]
                                // Runs every time this item composes and assigns into the product
                                // object held by the state, so the card below reads the freshly
                                // computed percentage.
                                product.discountPercentage =  calculatePercentagesFromValue(product.tipoPersonalizacion, product.descuento)
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    // onAddToCartClick is bound to this product, so the intent
                                    // sent through userIntent carries the tapped item.
                                    // showChangeLabel uses the list-wide check, so once one
                                    // product is selected every card receives true.
                                    UnBeatableProductCard(
                                        product = product,
                                        1,
                                        false,
                                        onCardClick = SpecialProductAction,
                                        onAddToCartClick = SpecialOfferAddToCartAction(
                                            onAddToCart = userIntent,
                                            product = product
                                        ),
                                        showChangeLabel = check
                                    )
                                }
                            }
                        }
                    },
                     modifier = Modifier.height(800.dp)
                )

            }

            // Sits after the content column and shows or hides according to isLoaderVisible from
            // the loaded state.
            RoundedCircularProgressBarComponent(state.data.isLoaderVisible)
        }
    }
}
