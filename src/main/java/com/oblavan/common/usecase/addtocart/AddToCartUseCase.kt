/*
 * Declares the contract for adding different kinds of catalog items to a cart, with one entry
 * point per product model. Results come back through callbacks, not return values. Every method is
 * a suspend function, so callers must invoke it from a coroutine and wait for onSuccess or
 * onError. Many methods share count, countVariation and isIncrease, plus optional flags such as
 * eliminateFinalOfferPrize and searchTerm whose defaults let callers leave them out. Error
 * callbacks differ: some take no argument, others receive a String.
 */
package com.oblavan.common.usecase.addtocart

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.GiftProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.product.UpsellingProduct
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.emptyValue

/**
 * Silences the long-parameter-list lint rule for the whole interface, since most methods here take
 * ten or more arguments.
 */
@Suppress("LongParameterList")
interface AddToCartUseCase {
    /**
     * onSuccess may receive null, so callers must handle a missing ATCSuccessModel.
     * showFestivalRewardBottomSheet defaults to true and onBottomSheetCTA to a no-op, so the
     * bottom-sheet path is on unless turned off.
     */
    suspend fun addProductToCart(
        product: Product,
        count: Int,
        countVariation: Int,
        eventSection: String,
        isIncrease: Boolean,
        eliminateFinalOfferPrize: Boolean = false,
        eliminateFestivalOffer: Boolean = false,
        listOfOptions: List<ProductCUVOpcion>? = null,
        searchTerm: String? = null,
        showFestivalRewardBottomSheet: Boolean = true,
        sectionForOriginPedidoCode: String? = null,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit = {},
        enableBestEarningsTrigger: Boolean = false,
    )

    /**
     * Unlike addProductToCart, cbLevel is required and there is no eliminateFestivalOffer or
     * showFestivalRewardBottomSheet flag.
     */
    suspend fun addUnBeatableProductToCart(
        product: SpecialOfferedProduct,
        count: Int,
        countVariation: Int,
        eventSection: String,
        isIncrease: Boolean,
        cbLevel: Int,
        eliminateFinalOfferPrize: Boolean = false,
        listOfOptions: List<ProductCUVOpcion>? = null,
        searchTerm: String? = null,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit = {},
    )

    /**
     * cbLevel is nullable and defaults to null, while isSpecialOfferProduct has no default and
     * follows defaulted parameters, so callers usually pass it by name.
     */
    suspend fun addBrillanteProductToCart(
        product: Product,
        count: Int,
        countVariation: Int,
        eventSection: String,
        isIncrease: Boolean,
        eliminateFinalOfferPrize: Boolean = false,
        listOfOptions: List<ProductCUVOpcion>? = null,
        searchTerm: String? = null,
        cbLevel: Int? = null,
        isSpecialOfferProduct: Boolean,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit = {},
    )

    /**
     * Takes no count, so the call carries no quantity. Success carries no model, and failure
     * reports a String.
     */
    suspend fun addGiftProductToCart(
        product: GiftProduct,
        eventSection: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    )

    /**
     * Same callback shape as addGiftProductToCart, plus eliminateFinalOfferPrize and an optional
     * bottom-sheet action.
     */
    suspend fun addProductToCartFromBonuses(
        product: ProductDataInfo,
        eventSection: String,
        eliminateFinalOfferPrize: Boolean = false,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        onBottomSheetCTA: () -> Unit = {},
    )

    /**
     * pedidoID falls back to Int.emptyValue() when omitted. The offerCount and offerCountVariation
     * pair sits where other methods take count and countVariation.
     */
    suspend fun addProductToCartFromCheckOut(
        product: OrderListItem,
        offerCount: Int,
        offerCountVariation: Int,
        pedidoID: Int = Int.emptyValue(),
        eventSection: String,
        eliminateFinalOfferPrize: Boolean = false,
        isIncrease: Boolean,
        showFestivalRewardBottomSheet: Boolean = true,
        onSuccess: (ATCSuccessModel?) -> Unit,
        onError: () -> Unit,
        onBottomSheetCTA: () -> Unit = {},
    )

    /**
     * listOfOptions is non-null and required here, unlike the nullable option lists elsewhere.
     * setId defaults to Int.emptyValue() and cbLevel to 0, not null.
     */
    suspend fun addProductToCartFromPdp(
        product: ProductListResponseData,
        setId: Int = Int.emptyValue(),
        eventSection: String,
        listOfOptions: List<ProductCUVOpcion>,
        offerCount: Int,
        offerCountVariation: Int,
        eliminateFinalOfferPrize: Boolean = false,
        sectionForOriginPedidoCode: String? = null,
        searchTerm: String? = null,
        isIncrease: Boolean,
        isComingFromBrillante: Boolean = false,
        isSpecialOfferProduct: Boolean = false,
        cbLevel: Int = 0,
        currentActiveLevelName: String? = null,
        enableBestEarningsTrigger: Boolean = false,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        onBottomSheetCTA: () -> Unit = {},
    )

    /**
     * doReservation defaults to false, so callers must ask for it explicitly.
     */
    suspend fun addProductToCartForUpsellingProduct(
        product: UpsellingProduct,
        eventSection: String,
        doReservation: Boolean = false,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    )

    /**
     * count is a String here rather than an Int. onSuccess always receives a non-null
     * ATCSuccessModel, unlike the nullable one in addProductToCart.
     */
    suspend fun addProductToCartForCommercialProduct(
        product: ProductDataInfo,
        count: String,
        eventSection: String,
        isSuggestedCartProduct: Boolean,
        onSuccess: (ATCSuccessModel) -> Unit,
        onError: (String) -> Unit,
        enableBestEarningsTrigger: Boolean = false,
    )

    /**
     * hasSelectedAward and indexClicked must always be given. Both callbacks take no arguments, so
     * no model or message reaches the caller.
     */
    suspend fun addRewardToCart(
        product: FestivalPrize,
        count: Int,
        eventSection: String,
        isIncrease: Boolean,
        listOfOptions: List<ProductCUVOpcion>? = null,
        searchTerm: String? = null,
        hasSelectedAward: Boolean,
        indexClicked: Int,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    )
}
