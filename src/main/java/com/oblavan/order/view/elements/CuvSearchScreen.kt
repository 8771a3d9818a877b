/*
 * Renders the result area of a CUV search as one Compose function driven by an
 * OrderScreenDataModel. It shows a header with a clear button and one product card chosen from the
 * model's flags, or a no-result message, then optionally a horizontal list of suggested
 * replacements or similar offers. Clicks go to action objects built from the userIntent callback,
 * the model and, for some, the view model. Local Compose state holds the commercial card's
 * quantity, the chosen tone and the carousel scroll position. Cart details published on
 * ProductDetailsChannel are copied onto matching carousel products, and resetTextField empties the
 * search text, clears results and reopens the keyboard.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.line_height_subtitle_small_2
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel
import secret.CheckoutClickAction
import secret.CheckoutDecrementTapAction
import secret.CheckoutIncrementTapAction
import secret.CommercialCtaClickAction
import secret.CommercialImageClickAction
import secret.CommercialIncrementClickAction
import secret.IntStateAction
import secret.OutOfStockTonoClickAction
import secret.SimilarAddToCartAction
import secret.SimilarIncrementTapAction
import secret.SimilarOffersEffect
import secret.SimilarProductViewClickAction
import secret.SimilarSoldOutClickAction
import secret.SuggestedAddToCartAction
import secret.SuggestedIncrementTapAction
import secret.SuggestedProductViewClickAction
import secret.SuggestedReplacementEffect
import secret.SuggestedSoldOutClickAction

/**
 * Draws the search results for the current model. Events go out through userIntent. textFieldState
 * is the search text that the clear button empties. focusManager is handed to several card
 * actions, and viewModel supplies the searched text, the country code for product cards and
 * arguments for the suggested-product actions.
 */
@Composable
fun CuvSearchScreen(
    content: OrderScreenDataModel,
    userIntent: (OrderIntent) -> Unit,
    textFieldState: MutableState<String>,
    focusManager: FocusManager,
    viewModel: OrderViewModel
) {
    // Can be null when no software keyboard controller is available, which is why every use below
    // goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // One scroll state serves both carousels. Only one of them is composed at a time because they
    // sit in an if/else-if.
    val scrollSimilarOffersList = rememberScrollState(0)
    // Quantity for the commercial card. It starts at 1 and is remembered without keys, so a new
    // model does not reset it.
    val productCount = remember { mutableIntStateOf(1) }
    Column(
        Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top
    ) {
        // When results are hidden, only the empty white column is drawn. The carousels below are
        // also inside this check, so they appear only with results, whether or not the search
        // failed.
        if (content.isSearchResultVisible) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bg_color)
                    .padding(
                        start = horizontalSpacingLarge,
                        bottom = verticalSpacingLarge,
                        end = horizontalSpacingLarge
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isError chooses between the found-result block and the no-result message. In
                // both cases the suggestion carousels further down can still show.
                if (!content.isError)
                {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = couple_internal_spacing,
                                top = couple_internal_spacing_1,
                                end = triple_internal_spacing,
                                bottom = zero_internal_spacing
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The weight of 1f gives the title all width left over after the clear
                        // button, so a long title is cut to two lines with an ellipsis rather than
                        // pushing the button out.
                        Text(modifier = Modifier.weight(1f),
                            text = content.orderFoundText,
                            style = subtitle1.copy(
                                color = text_black,
                                lineHeight = line_height_subtitle_small_2
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2)
                        // The click area wraps the label, the icon and both spacers, so tapping
                        // any of them clears the search.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clickable(onClick = {
                                    textFieldState.resetTextField(userIntent, keyboardController)
                                })
                                .wrapContentSize()
                        ) {
                            Text(
                                text = content.clearText,
                                style = buttonMediumUnderlineStyle.copy(color = text_black),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Spacer(Modifier.width(monuple_internal_spacing))
                            Icon(
                                modifier = Modifier
                                    .width(couple_internal_spacing)
                                    .height(couple_internal_spacing),
                                painter = painterResource(id = R.drawable.close), contentDescription = "Icon"
                            )
                            Spacer(Modifier.width(monuple_internal_spacing))
                        }
                    }
                    Spacer(Modifier.height(monuple_internal_spacing))
                    // The card kinds are checked in a fixed order: normal, then commercial, then
                    // stock-out. If none applies, only the surrounding spacers are drawn.
                    if (content.isNormalProductCard) {
                        // An empty list falls back to Product.emptyValue, so indexing element 0
                        // never fails.
                        val product = if (content.cuvProductList.isEmpty()) {
                            Product.emptyValue
                        } else {
                            content.cuvProductList[0]
                        }
                        // Tone of the first result whose CUV matches the searched text; kept across
                        // recompositions until the product or the searched text changes
                        val selectedTono = remember(product, viewModel.searchString.value) { mutableStateOf(product.tonos.firstOrNull { tono ->
                            tono.cuv == viewModel.searchString.value
                        }) }
                        // These three actions are built anew on every recomposition, so each one
                        // captures the current content, the selected tone state and the focus
                        // manager.
                        val outOfStockTonoClick = OutOfStockTonoClickAction(content, userIntent, selectedTono, focusManager)
                        val onIncrementTap = CheckoutIncrementTapAction(focusManager, content, userIntent)
                        val onDecrementTap = CheckoutDecrementTapAction(content, userIntent)
                        // Remembered per userIntent, so the same instance is passed to the card
                        // until the callback itself changes.
                        val onCheckOutClick = remember(userIntent) { CheckoutClickAction(userIntent) }
                        CheckoutProductCard(content, product, selectedTono, onAddProduct = onIncrementTap, onRemoveProduct = onDecrementTap, onCardClick = outOfStockTonoClick, onPopUpShowed = onCheckOutClick)
                    } else if (content.commercialProduct != null) {
                        val onCtaClick = remember(userIntent) {CommercialCtaClickAction(userIntent)}
                        // Referenced by name rather than constructed, so it takes none of this
                        // screen's values.
                        val imageClick = CommercialImageClickAction
                        val alternateIncrementClick = CommercialIncrementClickAction(content, userIntent, productCount, focusManager)
                        // Both counter actions are remembered without keys, so they are built
                        // once. They share the productCount state, and changes they make show up
                        // in the intValue read below.
                        val alternateDecrementClick = remember {IntStateAction(productCount, 3)}
                        val normalIncrementClick = remember {IntStateAction(productCount, 2)}
                        // productCount.intValue is read here, so a change to the counter
                        // recomposes this branch with the new quantity.
                        CommercialProductCard(content, content.commercialProduct, productCount.intValue, onCtaClick, imageClick, alternateIncrementClick, alternateDecrementClick, normalIncrementClick)
                    } else if (content.stockOutProduct != null) {
                        // Only the stock-out card gets this extra top spacer, on top of the one
                        // that follows the header.
                        Spacer(Modifier.height(monuple_internal_spacing))
                        StockOutProductCard(
                            content.stockOutProduct.imageUrl,
                            content.stockOutProduct.description,
                            content.stockOutProduct.price
                        )
                    }
                    Spacer(Modifier.height(monuple_internal_spacing))
                } else {
                    // These two calls run in an effect keyed on the searched text, so they run once
                    // per search shown in this error branch.
                    LaunchedEffect(content.searchedCuvText) {
                        keyboardController?.show()
                        userIntent(OrderIntent.NoSearchResultAnalytics(content.searchedCuvText))
                    }
                    Spacer(Modifier.height(xl_vertical_spacing))
                    // An empty content description gives the illustration no spoken label, because
                    // the text below carries the message.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_no_result
                        ),
                        contentDescription = "",
                        Modifier.size(septuple_internal_spacing)
                    )
                    // isOutOfStockError picks the sold-out message. Every other error shows the
                    // two-line no-offers text.
                    Text(
                        modifier = Modifier.padding(top = m_vertical_spacing),
                        text = if (content.isOutOfStockError) "Lo sentimos, este producto está agotado" else "No encontramos ofertas\ncon este nombre.",
                        style = subtitle3,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(xxxl_vertical_spacing))
                }
            }
            // Suggested replacements take priority: the similar-offers carousel is drawn only when
            // no replacement list is available.
            if (content.isSuggestedReplacementAvailable) {
                // The effect key is the constant null, so the block runs once when this branch
                // enters composition and again only if it leaves and comes back.
                LaunchedEffect(key1 = null, block = SuggestedReplacementEffect(userIntent, content, null))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                )
                {
                    Text(
                        modifier = Modifier.padding(m_vertical_spacing),
                        text = content.similarOffersText,
                        style = subtitle1.copy(color = text_black),
                        textAlign = TextAlign.Center
                    )
                    // A height of IntrinsicSize.Max sizes the row to its tallest card. The
                    // horizontal scroll lets the list extend past the screen width.
                    Row(
                        modifier = Modifier
                            .height(
                                IntrinsicSize.Max
                            )
                            .horizontalScroll(scrollSimilarOffersList),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // collectAsState is called once per product, and each call reads the same
                        // latest channel value.
                        content.suggestedReplacementProductList.forEach {
                            // Apply cart details published for this product, then clear the channel
                            val cartData = ProductDetailsChannel.observer().collectAsState().value
                            // The match is by cuv only. A published detail for a product that is
                            // not in this list stays in the channel untouched.
                            if (cartData.cuv == it.cuv) {
                                // The detail is written into the list item itself, so the
                                // ProductCard composed just below already receives it.
                                it.pedidoDetalle = cartData
                                ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
                            }
                            // Each card is preceded by a gap and one more follows the loop, so n
                            // cards get n+1 equal gaps. For example, 3 cards have 4 spacers,
                            // including one at each end.
                            Spacer(Modifier.width(monuple_large_internal_spacing))
                            // The suggested actions also receive the view model and the model,
                            // while the similar-offer actions below are built from userIntent and
                            // the product only.
                            ProductCard(
                                it,
                                onRemindMeClick = SuggestedSoldOutClickAction(userIntent, it),
                                onClick = SuggestedProductViewClickAction(userIntent, it, viewModel, content),
                                onOptionSelected = SuggestedAddToCartAction(userIntent, it, viewModel, content),
                                countryIso = viewModel.countryIso,
                                onQuantityChange = SuggestedIncrementTapAction(userIntent, it)
                            )
                        }
                        Spacer(Modifier.width(monuple_large_internal_spacing))
                    }
                    Spacer(Modifier.height(nonuple_internal_spacing))
                }
            } else if (content.isSimilarOffersAvailable) {
                // Keyed on null like the replacement effect, so it runs once for each time this
                // branch enters composition.
                LaunchedEffect(key1 = null, block = SimilarOffersEffect(userIntent, content, null))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                )
                {
                    Text(
                        modifier = Modifier.padding(m_vertical_spacing),
                        text = content.similarOffersText,
                        style = subtitle1.copy(color = text_black),
                        textAlign = TextAlign.Center
                    )
                    Row(
                        modifier = Modifier
                            .height(
                                IntrinsicSize.Max
                            )
                            .horizontalScroll(scrollSimilarOffersList),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Same per-product channel handling and spacing as the replacement
                        // carousel, applied to the similar offers.
                        content.similarOfferList.forEach {
                            // Apply cart details published for this product, then clear the channel
                            val cartData = ProductDetailsChannel.observer().collectAsState().value
                            // Matching by cuv as above. Publishing the empty value afterwards
                            // stops the same detail from being applied on later recompositions.
                            if (cartData.cuv == it.cuv) {
                                it.pedidoDetalle = cartData
                                ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
                            }
                            // The leading gap plus the trailing spacer after the loop give n cards
                            // n+1 gaps.
                            Spacer(Modifier.width(monuple_large_internal_spacing))
                            ProductCard(
                                it,
                                onRemindMeClick = SimilarSoldOutClickAction(userIntent, it),
                                onClick = SimilarProductViewClickAction(userIntent, it),
                                onOptionSelected = SimilarAddToCartAction(userIntent, it),
                                countryIso = viewModel.countryIso,
                                onQuantityChange = SimilarIncrementTapAction(userIntent, it)
                            )
                        }
                        Spacer(Modifier.width(monuple_large_internal_spacing))
                    }
                    Spacer(Modifier.height(nonuple_internal_spacing))
                }
            }
        }
    }
}

/**
 * Clears the CUV search field and its results and brings the keyboard back for a new search.
 */
private fun MutableState<String>.resetTextField(
    userIntent: (OrderIntent) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Setting the state value recomposes everything that reads the search text, including the
    // field that owns this state.
    value = ""
    // The text is emptied first and the clear intent is sent after it, so the model update that
    // hides the results arrives with the field already blank.
    userIntent(OrderIntent.ClearSearchResult(false))
    // Safe call: when no keyboard controller exists, the field is still cleared and only the
    // keyboard step is skipped.
    keyboardController?.show()
}
