/*
 * Builds the content lambda for one special-offer card in the same two-column grid layout as the
 * regular items. Each call reads the product from loadedData.data.specialOfferProducts by index,
 * may set flagState, stores a computed discount on the product, and renders BrillianteProductCard.
 * flagState is shared with both card callbacks, while selectedState goes only to the add-to-cart
 * callback.
 */
package com.oblavan.caminobrillante.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.elements.BrillianteProductCard
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.util.calculatePercentagesFromValue

import secret.BestSellersProductClickAction
import secret.AddToCartLambda2

/**
 * The index must be in range for both products, whose entries must be Product, and
 * specialOfferProducts. Padding alternates by parity: even indexes get start spacing and odd
 * indexes get end spacing.
 */
fun SpecialProductItem(
    products: List<Any?>,
    loadedData: CaminoBrillanteViewStates.LoadedData,
    flagState: MutableState<Boolean>,
    viewModel: CaminoBrillanteViewModel,
    onIntent: (CaminoBrillanteIntent) -> Unit,
    selectedState: MutableState<Boolean>
): @Composable (LazyGridItemScope, Int) -> Unit = { scope, index ->
    val product: Product = products[index] as Product
    Box(
        modifier = Modifier
            .padding(
                start = if (index % 2 == 0) m_horizontal_spacing else zero_horizontal_spacing,
                end = if (index % 2 == 0) zero_horizontal_spacing else m_horizontal_spacing
            )
    ) {
        val specialProduct =
            loadedData.data.specialOfferProducts[index]
        with(specialProduct) {
            // This only ever sets flagState to true, and nothing in this lambda clears it. One
            // selected product therefore leaves it true for every card sharing the state.
            if (FlagSeleccionado) {
                flagState.value = true
            }
            // Written onto the shared product object during composition, so it is recalculated and
            // rewritten on every recomposition.
            discountPercentage =
                calculatePercentagesFromValue(
                    tipoPersonalizacion,
                    descuento
                )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // nivel comes from the loaded data's activeStep, so every special card built from one
            // state receives the same level.
            BrillianteProductCard(
                countryIso = viewModel.getCountryIso(),
                product = specialProduct,
                nivel = loadedData.data.activeStep.toInt(),
                onCardClick = BestSellersProductClickAction(
                    onNavigate = onIntent,
                    data = loadedData,
                    stateHolder = flagState
                ),
                onAddToCartClick = AddToCartLambda2(
                    onAddToCart = onIntent,
                    loadedData = loadedData,
                    product = specialProduct,
                    addInProgress = flagState,
                    addedFlag = selectedState
                )
            )
        }
    }
}
