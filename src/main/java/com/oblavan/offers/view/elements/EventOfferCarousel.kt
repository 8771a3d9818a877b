/*
 * Renders one offer event as a heading with a countdown, followed by a horizontal row of product
 * cards. Each card action is turned into an OfferIntent and sent through the single userIntent
 * callback. EventOfferProductCarousel builds the layout and binds every intent to the event's id
 * and order origin. EventHeading keeps a remembered millisecond count that a CountDownTimer
 * updates, then splits it into days, hours, minutes and seconds. ProductCarouselComponent reads
 * the shared ProductDetailsChannel, copies a matching order detail onto its product, then
 * publishes the empty value so that detail is taken only once.
 */
package com.oblavan.offers.view.elements

import android.os.CountDownTimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.ProductCardAdjustment
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.yruinvigintupl_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.util.getProductCardHeightAdjustment
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.presentation.components.digitalcatalog.TimerComponent
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.utils.getOrigenPedidoByEventId
import secret.OfferCartUpdater

import java.util.concurrent.TimeUnit

/**
 * Emits the heading, then the product row only when the event has a product list, then a bottom
 * spacer. A null productList leaves just the heading and spacer, while an empty list gives a row
 * with no items.
 */
@Composable
fun EventOfferProductCarousel(countryIso: String, event: OfferEvent, userIntent: (OfferIntent) -> Unit) {
    EventHeading(
        event.title,
        "Ver más",
        event.thematicCampaignConfiguration.remainingTime,
        onClick = { userIntent(OfferIntent.NavigateToPLPScreen(event)) }
    )
    event.productList?.let { products ->
        LazyRow(
            modifier = Modifier.height(yruinvigintupl_internal_spacing_1)
        ) {
            itemsIndexed(products) { index, product ->
                val origenPedido = getOrigenPedidoByEventId(event.id)
                ProductCarouselComponent(
                    product,
                    countryIso,
                    getProductCardHeightAdjustment(index, products),
                    { selected ->
                        userIntent(OfferIntent.NavigateToPDPScreen(selected, eventCodeOrigenPedido = origenPedido, offerEventId = event.id))
                    },
                    { selected, quantity, options, onSuccess ->
                        userIntent(OfferIntent.AddToCart(selected, quantity, true, eventCodeOrigenPedido = origenPedido, listOfOptions = options?.toMutableList(), eventId = event.id, onSuccess = onSuccess))
                    },
                    // The card's new count: 0 removes the line, any other count becomes the line's count.
                    OfferCartUpdater(event, origenPedido, userIntent),
                    { selected ->
                        userIntent(OfferIntent.NavigateToPDPScreen(selected, eventCodeOrigenPedido = origenPedido, offerEventId = event.id, isSimilarOfferClicked = true))
                    },
                    { selected ->
                        userIntent(OfferIntent.ShowRemindMeThisOffer(selected, origenPedido, eventId = event.id))
                    }
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(monuple_internal_spacing))
}

/**
 * Shows the title and, only when remainingTime is positive, a days/hours/minutes/seconds countdown
 * driven by the remembered timer state.
 */
@Composable
fun EventHeading(
    heading: String,
    buttonText: String,
    remainingTime: Int,
    onClick: () -> Unit
) {

    // Starts at 0, so the countdown reads all zeros until the timer's first tick writes a real
    // value.
    var timer by remember { mutableLongStateOf(0L) }

    // Counts down the remaining time once per second while the heading is shown
    DisposableEffect(remainingTime) {
        // remainingTime is passed as milliseconds in the future, with ticks every 1000 ms. Because
        // the effect is keyed on remainingTime, a new value cancels the old timer and starts a
        // fresh one from that value.
        val countDownTimer = object : CountDownTimer(remainingTime.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timer = millisUntilFinished
            }

            override fun onFinish() {
                timer = 0L
            }
        }
        countDownTimer.start()

        // Cancelling on dispose stops ticks from writing into the state after the heading leaves
        // composition or the key changes.
        onDispose {
            countDownTimer.cancel()
        }
    }

    // Each unit is the total minus the larger unit. For timer = 90061000 ms: days 1, hours 25 − 24
    // = 1, minutes 1501 % 60 = 1, seconds 90061 % 60 = 1. The values are plain toString with no
    // zero padding.
    val day = TimeUnit.MILLISECONDS.toDays(timer).toString()
    val hour =
        (TimeUnit.MILLISECONDS.toHours(timer) - TimeUnit.MILLISECONDS.toDays(timer) * 24).toString()
    val min =
        (TimeUnit.MILLISECONDS.toMinutes(timer) % 60).toString()
    val sec =
        (TimeUnit.MILLISECONDS.toSeconds(timer) % 60).toString()


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = couple_internal_spacing),
        horizontalArrangement = Arrangement.Start
    ) {
        Column {
            Text(
                text = heading,
                style = subtitle1.copy(color = text_black),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = m_vertical_spacing)
                    .semantics { heading() },
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
            )

            Spacer(modifier = Modifier.height(couple_internal_spacing))

            // The check uses the original parameter, not the ticking state, so after the countdown
            // ends the component stays visible and shows zeros.
            if (remainingTime > 0) {
                TimerComponent(
                    modifier = Modifier
                        .padding(start = quadruple_internal_spacing_0)
                        .scale(scaleX = 1.3f, scaleY = 1.5f),
                    text1 = stringResource(R.string.days_label),
                    text2 = day,
                    hrsLabel = stringResource(R.string.hrs_label),
                    hrsCount = hour,
                    minLabel = stringResource(R.string.min_label),
                    minCount = min,
                    secLabel = stringResource(R.string.sec_label),
                    secCount = sec,
                    horizontalArrangement = Arrangement.Start,
                    textColor = Color.White
                )
            }

        }

        // This weighted spacer takes the leftover width, which keeps the column pinned to the
        // start edge.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Wraps ProductCard so the card's callbacks only supply quantity, options or completion. The
 * product is bound here before being forwarded to the carousel-level handlers.
 */
@Composable
fun ProductCarouselComponent(
    product: Product,
    countryIso: String,
    adjustment: ProductCardAdjustment,
    onCardClick: (Product) -> Unit,
    onAddToCartClick: (Product, Int, List<ProductCUVOpcion>?, () -> Unit) -> Unit,
    onRemoveFromCartClick: (Product, Int, () -> Unit) -> Unit,
    onSimilarOfferClick: (Product) -> Unit,
    onRemindOfferClick: (Product) -> Unit
) {
    // Every card subscribes to the same channel, so each publish recomposes all visible cards that
    // observe it.
    val pedidoDetalle = ProductDetailsChannel.observer().collectAsState().value

    // Only the card whose cuv matches the published detail takes it. Publishing the empty value
    // afterwards clears the channel so no card applies the same detail again.
    if (pedidoDetalle.cuv == product.cuv) {
        product.pedidoDetalle = pedidoDetalle
        ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
    }

    // enabled is always true here, and onRemindMeClick is passed straight through, so the card
    // itself supplies the product for that callback.
    ProductCard(
        product,
        countryIso,
        { onCardClick(product) },
        { quantity, options, onDone -> onAddToCartClick(product, quantity, options, onDone) },
        { quantity, onDone -> onRemoveFromCartClick(product, quantity, onDone) },
        adjustment,
        enabled = true,
        onButtonClick = { onSimilarOfferClick(product) },
        onRemindMeClick = onRemindOfferClick
    )
}
