/*
 * Defines the closed set of user actions the product details screen can send, each a subtype of
 * ProductDetailsIntent and so a UserIntent. Cases with no payload are data objects, so each exists
 * as one instance; the rest are data classes compared by value. Cart-changing cases carry an
 * onSuccess lambda alongside their data.
 */
package com.oblavan.home.pdp.intent

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.core.base.UserIntent
import com.oblavan.home.pdp.model.ProductDetailsDataModel

/**
 * Being sealed, a `when` expression over this type must cover every subtype, so adding a case
 * makes the compiler flag any exhaustive handler that misses it.
 */
sealed class ProductDetailsIntent : UserIntent {

    /**
     * Only isComingFromStockOutProductPDP has a default (false); every other argument must be
     * passed.
     */
    data class LoadProductDetails(
        val productCUV: String,
        val offerType: String,
        val pdpEventSection: String,
        val origenPedidoWeb: String,
        val index: Int,
        val currentBrillanteLevel: Int,
        val isSpecialOfferBrillante: Boolean,
        val currentBrillanteLevelName: String,
        val isFestivalRewardSelected: Boolean,
        val isComingFromStockOutProductPDP: Boolean = false,
        val groupRules: String,
        val codeEvent: String,
    ) : ProductDetailsIntent()

    /**
     * onSuccess takes part in the generated equals and hashCode, and lambdas compare by identity,
     * so two UpdateCart values with equal data but different lambda instances are not equal.
     */
    data class UpdateCart(
        val quantity: Int,
        val listOfOptions: List<ProductCUVOpcion>,
        val eventSection: String,
        val origenPedidoWeb: String,
        val searchTerm: String? = null,
        val isComingFrom: Boolean,
        val currentBrilliantLevel: Int,
        val isSpecialOfferBrillante: Boolean,
        val activeLevelName: String,
        val isCheckoutSuggestedReplacement: Boolean = false,
        val isComingFromStockOutProductPDP: Boolean = false,
        val onSuccess: () -> Unit
    ) : ProductDetailsIntent()

    /**
     * listOfOptions is nullable here, while UpdateCart requires a non-null list.
     */
    data class UpdateCartProductCarousel(
        val product: Product,
        val quantity: Int,
        val isIncrease: Boolean,
        val listOfOptions: List<ProductCUVOpcion>?,
        val searchTerm: String? = null
    ) : ProductDetailsIntent()

    data class UpdateViewState(
        val productDetailsDataModel: ProductDetailsDataModel, val fullScreen: Boolean
    ) : ProductDetailsIntent()

    /**
     * product is nullable, so handlers must cope with a null product.
     */
    data class UpdateRemindMeThisOffer(val product: Product?, val isConfirmation: Boolean) :
        ProductDetailsIntent()

    data class ShowRemindMeThisOffer(val product: Product) : ProductDetailsIntent()

    /**
     * quantity is a String here, unlike the Int quantity of UpdateCartProductCarousel.
     */
    data class RemoveFromCartProductCarousel(
        val product: Product,
        val quantity: String,
        val searchTerm: String? = null
    ) :
        ProductDetailsIntent()

    /**
     * data object gives value-based equals and a toString of just the name.
     */
    data object NavigateBack : ProductDetailsIntent()

    data object NavigateToPreviousScreen : ProductDetailsIntent()

    data class NavigateToPDPScreen(
        val product: Product,
        val searchTerm: String? = null,
        val isSimilarOfferClicked: Boolean = false,
        val isSuggestedReplacement: Boolean = false
    ) :
        ProductDetailsIntent()

    data class NavigateToViewMoreDetailsScreen(val component: Components) :
        ProductDetailsIntent()

    data class NavigateToGanaMasScreen(val searchTerm: String? = null) : ProductDetailsIntent()

    data object NavigateToSearchLandingScreen : ProductDetailsIntent()

    data object NavigateToPedidoScreen : ProductDetailsIntent()

    /**
     * Works on a FestivalPrize rather than a Product.
     */
    data class RemoveFromCart(
        val product: FestivalPrize,
        val count: Int,
        val onSuccess: () -> Unit,
        val eventSection: String
    ) : ProductDetailsIntent()

    /**
     * searchTerm is nullable but has no default, so callers must pass it, even as null.
     */
    data class AddRewardToCart(
        val product: FestivalPrize,
        val count: Int,
        val eventSection: String,
        val isIncrease: Boolean,
        val listOfOptions: List<ProductCUVOpcion>?,
        val searchTerm: String?,
        val hasSelectedAward: Boolean,
        val indexClicked: Int,
        val onSuccess: () -> Unit
    ) : ProductDetailsIntent()

    /**
     * cuvInitial and product may both be null; origenPedidoCode defaults to null.
     */
    data class SuggestiveReplacementLog(
        val cuvInitial: String?,
        val product: Product?,
        val isAddOperation: Boolean,
        val origenPedidoCode: String? = null
    ) : ProductDetailsIntent()
}
