/*
 * Draws one lazy-column entry for an offer event. items[index] is cast to OfferEvent, so an entry
 * of any other type throws. An event with a null product list is passed to onEventClick instead of
 * being drawn. An event with products collapses expandedState and, if the list has entries, shows
 * them in a product carousel whose actions go to viewModel.performAction.
 */
package com.oblavan.offers.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.view.elements.EventOfferProductCarousel
import com.oblavan.offers.viewmodels.OfferViewModel

import secret.CarouselItemVisibilityTracker

class ColumnItemContentLambda(
    private val items: List<Any?>,
    private val expandedState: MutableState<Boolean>,
    private val onEventClick: (OfferEvent) -> Unit,
    private val viewModel: OfferViewModel
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val event = items[index] as OfferEvent
        if (event.productList == null) {
            // Keyed on Unit, so the click runs once while this item stays composed, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                onEventClick(event)
            }
        } else {
            expandedState.value = false
            val productList = event.productList ?: emptyList()
            if (productList.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.Top, modifier = Modifier.onGloballyPositioned(CarouselItemVisibilityTracker(viewModel, index))) {
                    EventOfferProductCarousel(viewModel.countryIso, event, viewModel::performAction)
                }
            }
        }
    }
}
