/*
 * Draws the stock-out product screen for an already loaded state. Search text goes up to the
 * caller as intents, while the view model's search flow supplies the field's starting value. Below
 * the search field come a header with the product count and a divider, then either a lazy list of
 * product cards or an empty-state image and message. The system back press becomes a NavigateBack
 * intent, and the loader is drawn last, whatever the response flag says.
 */
package com.oblavan.home.stockoutproduct.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewStates
import com.oblavan.home.stockoutproduct.models.StockOutProductData
import com.oblavan.home.stockoutproduct.view.elements.StockOutProductCard
import com.oblavan.home.stockoutproduct.view.elements.StockOutProductSearchBar
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel

/**
 * The state is taken as LoadedData, so this screen is only composed once loading has produced a
 * data model; the caller still reads isLoaderVisible to drive the spinner.
 */
@Composable
fun StockOutProductScreen(
    state: StockOutProductViewStates.LoadedData,
    userIntent: (StockOutProductIntent) -> Unit,
    viewModel: StockOutProductViewModel
) {
    // Reading the collected value here subscribes the whole screen to searchString, so each new
    // query emission recomposes this function.
    val searchQuery = viewModel.searchString.collectAsState().value
    val dataModel = state.data

    // While this screen is in composition, the back press is consumed here and turned into an
    // intent instead of the default back behaviour.
    BackHandler { userIntent(StockOutProductIntent.NavigateBack) }

    // With no response available, only the progress indicator at the end of the function is
    // emitted; the search bar, header and list are all skipped.
    if (dataModel.isResponseAvailable) {

        Column(
            modifier = Modifier
                .padding(top = surroundingSpacingLarge)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {

            // The remembered states have no key, so the field takes searchQuery only on first
            // composition; later emissions do not reset what it shows. The field is always
            // enabled (isSearchFieldActive only turns true after a search, which needs it).
            StockOutProductSearchBar(
                searchQuery = remember { mutableStateOf(searchQuery) },
                searchPlaceholder = "Ingrese el CUV o el producto",
                onQueryChange = { query ->
                    userIntent(StockOutProductIntent.OnSearchQueryUpdate(query))
                },
                expandedState = remember { mutableStateOf(true) },
                onClear = {
                    userIntent(StockOutProductIntent.OnSearchQueryUpdate(""))
                },
            )

            Spacer(modifier = Modifier.height(triple_internal_spacing))

            // The count comes from numberOfProducts, not from the list size, so a header "X" with
            // numberOfProducts 3 reads "X (3)" even if the list holds a different number of items.
            Text(
                text = "${dataModel.screenHeader} (${dataModel.numberOfProducts})",
                modifier = Modifier
                    .padding(start = couple_internal_spacing, end = couple_internal_spacing)
                    .semantics {
                        // Sets the node's semantics description, which accessibility services and
                        // semantics-based node finders read in place of visible text.
                        this.contentDescription = "StockOutTitle"
                    },
                style = subtitle1.copy(color = primary)
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            // Padding applied after fillMaxWidth insets the line by the same start and end spacing
            // as the header, so both share one left and right edge.
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(start = couple_internal_spacing, end = couple_internal_spacing),
                color = primary
            )

            // A null list and an empty list both fall through to the empty-state branch.
            if (!dataModel.productList.isNullOrEmpty()) {
                // The whole list node carries one semantics description rather than one per card.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = couple_internal_spacing, end = couple_internal_spacing)
                        .semantics {
                            this.contentDescription = "StockOutProductCard"
                        },
                ) {
                    // Items are keyed by position: a key must be storable in a Bundle, which the
                    // item itself is not. Null cuv, description or category fields are rendered as
                    // the text "null".
                    itemsIndexed(
                        items = dataModel.productList.orEmpty(),
                        key = { index: Int, item: StockOutProductData ->
                            index
                        }
                    ) { index: Int, item: StockOutProductData ->
                        StockOutProductCard(
                            cuv = "${item.cuv}",
                            title = "${item.description}",
                            category = "${item.category}",
                            page = "${item.pageNumber.getValueOrZero()}",
                            quantity = index
                        )
                        // Extra space below the last card
                        if (index == dataModel.productList.orEmpty().size - 1) Spacer(modifier = Modifier.height(half_internal_spacing))
                    }
                }
            } else {
                // Centers the empty-state image and message horizontally, with the same side
                // insets as the list.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = couple_internal_spacing,
                            end = couple_internal_spacing
                        )
                        .semantics {
                            this.contentDescription = "StockOutTitle"
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_result),
                        contentDescription = "",
                        modifier = Modifier.padding(top = quadruple_internal_spacing)
                    )
                    // isSearchFieldActive picks the message: a no-match text for a searched name,
                    // otherwise a text saying no products exist at all.
                    Text(
                        text = if (dataModel.isSearchFieldActive) "No encontramos ofertas\ncon este nombre." else "No encontramos ningún producto.",
                        modifier = Modifier.padding(top = m_vertical_spacing),
                        textAlign = TextAlign.Center,
                        style = subtitle3.copy(color = text_gray_black)
                    )
                }
            }

        }
    }
    // Emitted outside the availability check, so the spinner shows whenever isLoaderVisible is
    // true, including while no other content is drawn.
    RoundedCircularProgressBarComponent(visible = dataModel.isLoaderVisible)
}
