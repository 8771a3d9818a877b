/*
 * Builds the content lambda for one regular-offer card in a two-column lazy grid. For each index
 * it takes the product from loadedData.data.normalOfferProducts, fills in its discount percentage,
 * copies a matching order detail from ProductDetailsChannel onto it, and renders a ProductCard
 * whose callbacks all wrap onIntent. The product object is changed in place during composition, so
 * these values stay on the shared list entries.
 */
package com.oblavan.caminobrillante.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.theme.brillante_tag_color
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.calculatePercentagesFromValue

import secret.AddToCartAction3
import secret.CartQuantityChangeHandler2
import secret.NavigatePdpAction
import secret.ProductNoOpLambda2

/**
 * The grid calls the returned lambda once per index. The index must be in range for both products
 * and normalOfferProducts, and the products entry must be a Product or the cast throws. Padding
 * alternates by parity: index 0 gets start m_horizontal_spacing and end zero (left column), and
 * index 1 gets start zero and end m_horizontal_spacing (right column).
 */
fun AllProductItem(
    products: List<Any?>,
    loadedData: CaminoBrillanteViewStates.LoadedData,
    viewModel: CaminoBrillanteViewModel,
    onIntent: (CaminoBrillanteIntent) -> Unit
): @Composable (LazyGridItemScope, Int) -> Unit = { scope, index ->
    val product: Product = products[index] as Product
    Box(
        modifier = Modifier
            .padding(
                start = if (index % 2 == 0) m_horizontal_spacing else zero_horizontal_spacing,
                end = if (index % 2 == 0) zero_horizontal_spacing else m_horizontal_spacing
            )
    ) {
        val mProduct = loadedData.data.normalOfferProducts[index]
        // This runs again on every recomposition from tipoPersonalizacion and descuento. The
        // result is written onto the product object, so anything else reading normalOfferProducts
        // sees the same value.
        mProduct.discountPercentage =
            calculatePercentagesFromValue(
                mProduct.tipoPersonalizacion,
                mProduct.descuento
            )

        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Every card collects the same channel, so one published detail recomposes all visible
            // cards, and each card checks it by cuv.
            val resultPedidoDetail =
                ProductDetailsChannel.observer().collectAsState().value

            // Only the card whose product has the same cuv takes the detail. Storing it on the
            // product can change the remember keys below, which rebuilds the quantity state.
            if (resultPedidoDetail.cuv == mProduct.cuv) {
                mProduct.pedidoDetalle = resultPedidoDetail
                // Publishing the empty value replaces the detail just applied, so later
                // recompositions of this card and the others no longer compare against it.
                ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
            }

            // The quantity is a state remembered per cuv and pedidoDetalle.cantidad, and rebuilt
            // when either changes. It always reflects the detail most recently copied onto
            // the product.
            ProductCard(
                product = mProduct,
                countryIso = viewModel.getCountryIso(),
                onClick = NavigatePdpAction(
                    data = loadedData,
                    product = mProduct,
                    onNavigate = onIntent
                ),
                onOptionSelected = AddToCartAction3(
                    data = loadedData,
                    product = mProduct,
                    onAddToCart = onIntent
                ),
                onQuantityChange = CartQuantityChangeHandler2(
                    loadedData = loadedData,
                    product = mProduct,
                    onUpdate = onIntent
                ),
                quantityState = remember(mProduct.cuv, mProduct.pedidoDetalle?.cantidad) {
                    // The quantity is kept as text, so a cantidad of 3 becomes "3". A missing
                    // pedidoDetalle goes through getValueOrZero before the conversion.
                    mutableStateOf(mProduct.pedidoDetalle?.cantidad.getValueOrZero().toString())
                },
                onRemindMeClick = ProductNoOpLambda2,
                isBrillante = true,
                tagColor = brillante_tag_color
            )
        }
    }
}
