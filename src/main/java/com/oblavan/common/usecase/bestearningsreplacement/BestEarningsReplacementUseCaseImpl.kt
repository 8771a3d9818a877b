/*
 * Replaces two cart entries with one best-earnings offer and tracks per-product loading and error
 * state for that work. replaceBestEarningsOffers first suspends on fetchProductListData to get the
 * offer's product details. It then maps component cuvs to option data, builds one add-to-cart
 * request and two remove requests, and returns the repository's replacement flow re-emitted as is.
 * The product lookup must finish before the add request is built, because many add fields take the
 * detail value and fall back to the offer's own value when the lookup yields null.
 * loadingProductKeys and errorProductKeys are two independent sets that the setter methods below
 * keep updated.
 */
package com.oblavan.common.usecase.bestearningsreplacement

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.util.CommonExtensions.defaultFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepo
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.model.bestearnings.response.BestEarningOffer
import com.oblavan.common.model.bestearnings.response.EvaluatedOffer
import com.oblavan.common.model.bestearningsreplacement.BestEarningsReplacementResponse
import com.oblavan.common.model.bestearningsreplacement.request.BestEarningsReplacementRequestBody
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Holds no request state between calls; every request is rebuilt from consultoraUtils and
 * multiBillingUtils at call time, so it carries whatever those hold when the call is made.
 */
class BestEarningsReplacementUseCaseImpl @Inject constructor(
    private val bestEarningsReplacementRepo: BestEarningsReplacementRepo,
    private val productDetailsRepo: ProductDetailsRepo,
    private val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils,
    @ApplicationContext val context: Context
) : BestEarningsReplacementUseCase {

    /** Product keys whose best-earnings request is in progress. */
    val loadingProductKeys = MutableStateFlow<Set<String>>(emptySet())

    /** Product keys whose last best-earnings request failed. */
    val errorProductKeys = MutableStateFlow<Set<String>>(emptySet())

    /**
     * update retries its lambda until the swap succeeds, so concurrent callers cannot lose each
     * other's keys. Adding a key already in the set leaves one entry, and removing an absent key
     * changes nothing.
     */
    override fun setIsLoading(productKey: String, isLoading: Boolean) {
        loadingProductKeys.update { if (isLoading) it + productKey else it - productKey }
    }

    /**
     * Only adds to the error set and leaves the loading set alone, so a caller that wants loading
     * cleared must also call setIsLoading(productKey, false).
     */
    override fun setErrorState(productKey: String) {
        errorProductKeys.update { it + productKey }
    }

    /**
     * Clears the error before marking loading, so a retried key never sits in both sets from this
     * call. For example, with error {"A"} and loading {}, the result is error {} and loading
     * {"A"}.
     */
    override fun setProductIdLoading(productKey: String) {
        errorProductKeys.update { it - productKey }
        setIsLoading(productKey, true)
    }

    /**
     * The product-detail request runs in the caller's coroutine before anything is returned. The
     * same pedidoDetalleId is passed to both remove requests, and each offer's own pedidoDetailId
     * is sent alongside it.
     */
    override suspend fun replaceBestEarningsOffers(
        bestEarningsOffer: BestEarningOffer,
        lastAddedOffer: EvaluatedOffer,
        existingOffer: EvaluatedOffer,
        catalogDiscount: Double,
        pedidoDetalleId: Int?
    ): Flow<Resource<BestEarningsReplacementResponse>> {

        // Stays empty unless the strategy code is 2003, in which case the add request carries an
        // empty option list.
        var productCUV = mutableListOf<ProductCUVOpcion>()

        // Null when the lookup ends in a non-success status or returns no items; the add request
        // then uses the offer's own fields wherever a fallback is written.
        val productData = fetchProductListData(
            bestEarningsOffer
        )

        // Map cuv to ProductCUVOpcion from the product detail components
        val cuvToOption = mutableMapOf<String?, ProductCUVOpcion>()
        // Keys may be null, and a later put with the same cuv overwrites an earlier one, so a
        // nested option that repeats its component's cuv ends up with the option's brand id.
        // Price, group, digitable flag and gift flag always come from the top-level component;
        // only the brand id is taken from the option level.
        productData?.components?.filterNotNull()?.forEach { component ->
            // Add top-level component cuv
            cuvToOption[component.cuv] = component.toCuvOption(component.marcaID)

            // Add nested opciones if present
            if (component.opciones.isNotEmpty()) {
                // Options reuse the parent component's fields and contribute only their own
                // marcaID.
                component.opciones.forEach { option ->
                    cuvToOption[option.cuv] = component.toCuvOption(option.marcaID)

                    // Add nested-nested opciones if present
                    if (option.opciones.isNotEmpty()) {
                        // Covers a third level only; options nested deeper than this get no map
                        // entry.
                        option.opciones.forEach { nested ->
                            cuvToOption[nested.cuv] = component.toCuvOption(nested.marcaID)
                        }
                    }
                }
            }
        }

        // Populate productCUV for strategy 2003
        if (bestEarningsOffer.strategyCode.toString().equals("2003", ignoreCase = true)) {
            // The strategy code is compared as text, so any value whose string form is "2003"
            // matches. Every offer component yields one entry, even when its cuv has no match in
            // the map.
            bestEarningsOffer.bestEarningOfferComponents?.forEach { component ->
                val cuvOption = cuvToOption[component?.cuv]
                // Unmatched cuvs get their own defaults here: for a cuv "X" missing from the map,
                // marcaId 0, grupo 1, indicadorDigitable 1 and esRegalo false. A matched option
                // whose component had a null grupo carries 0 instead, set by toCuvOption.
                productCUV.add(
                    ProductCUVOpcion(
                        cuv = component?.cuv,
                        cantidad = component?.quantity,
                        marcaId = cuvOption?.marcaId.getValueOrZero(),
                        precioUnitario = cuvOption?.precioUnitario.getValueOrEmpty(),
                        grupo = cuvOption?.grupo ?: 1,
                        indicadorDigitable = cuvOption?.indicadorDigitable ?: 1,
                        esRegalo = cuvOption?.esRegalo.getValueOrFalse(),
                        codigoSap = component?.codigoSap // Map codigoSap to detalleName
                    )
                )
            }
        }

        // Prepare Remove from Cart requests
        val removeRequests = listOf(
            buildRemoveFromCartRequest(lastAddedOffer, pedidoDetalleId),
            buildRemoveFromCartRequest(existingOffer, pedidoDetalleId)
        )

        // Arguments follow the constructor's parameter order
        val addToCartRequest = AddToCartRequest(
            consultoraUtils.campaign,
            1,
            CommonUtils.getId(context),
            Int.emptyValue(),
            consultoraUtils.consultantName,
            CommonUtils.getId(context),
            consultoraUtils.contestCodes,
            consultoraUtils.aceptacionConsultoraDA,
            consultoraUtils.maximumOrderAmount,
            consultoraUtils.programCode,
            consultoraUtils.consecutiveNew,
            consultoraUtils.billingStartDate,
            consultoraUtils.billingEndDate,
            consultoraUtils.consultoraNew,
            consultoraUtils.numberOfCampaigns,
            ProductRequest(
                null,
                bestEarningsOffer.imageUrl,
                productData?.offerName ?: bestEarningsOffer.offerName,
                bestEarningsOffer.brandId,
                productData?.brandName ?: bestEarningsOffer.brandDescription,
                productData?.categoryDescription.getValueOrEmpty(),
                bestEarningsOffer.strategyTypeId.toString(),
                bestEarningsOffer.salesLimit,
                bestEarningsOffer.webOrderOrigin.toString(),
                null,
                productData?.festivalFlag
                    ?: ((bestEarningsOffer.festivalFlag.getValueOrZero() != 0)),
                productData?.festivalType
                    ?: bestEarningsOffer.festivalFlag.getValueOrZero(),
                productData?.favouriteFlag.getValueOrFalse(),
                productData?.newFlag.getValueOrFalse(),
                Boolean.emptyValue(),
                "",
                productData?.notifyMeFlag.getValueOrFalse(),
                productData?.isProgramKit.getValueOrFalse(),
                bestEarningsOffer.strategyId,
                bestEarningsOffer.strategyCode.toString(),
                bestEarningsOffer.cuv,
                productData?.personalisationType
                    ?: "EV", // Value from product details data, falling back to "EV"
                bestEarningsOffer.totalPrice,
                bestEarningsOffer.totalNormalPrice,
                productData?.productConfigurationType?.isPromotion.getValueOrFalse(),
                productData?.hasPromotion.getValueOrFalse(),
                productData?.stock ?: true,
                productData?.exhausted.getValueOrFalse(),
                productData?.stockAvailable.getValueOrZero(),
                catalogDiscount,
                productData?.discountType,
                productData?.maximumDiscountPercentage?.toDouble().getValueOrEmpty(),
                productData?.points.getValueOrZero(),
                null,
                bestEarningsOffer.imageUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                productCUV // Use populated productCUV
            ),
            Boolean.defaultFalse(),
            bestEarningsOffer.webOrderOrigin.toString(),
            null,
            Int.emptyValue(),
            consultoraUtils.internalSegmentID,
            consultoraUtils.minimumOrderAmount,
            consultoraUtils.isOpenValidation,
            consultoraUtils.isValidZone,
            consultoraUtils.isInteractiveValidation,
            consultoraUtils.prolDay,
            consultoraUtils.zoneCode,
            consultoraUtils.regionCode,
            consultoraUtils.isTestUser,
            consultoraUtils.currencySymbol,
            Int.emptyValue() != 0,
            Int.emptyValue(),
            Boolean.defaultFalse(),
            Boolean.defaultFalse(),
            Boolean.defaultFalse(),
            Int.emptyValue(),
            null,
            Int.emptyValue(),
            0,
            "",
            Boolean.defaultFalse(),
            null,
            Boolean.defaultFalse(),
            Boolean.defaultFalse(),
            true,
            "",
            Boolean.defaultFalse(),
            null,
            MultiBillingDate(
                firstBillingDate = multiBillingUtils.firstBillingDate,
                secondBillingDate = multiBillingUtils.secondBillingDate,
                billingScheduleDate = multiBillingUtils.billingScheduleDate,
                hasOrderAdvanceDate = multiBillingUtils.hasOrderAdvanceDate,
                hasMultipleBillingDates = multiBillingUtils.hasMultipleBillingDates,
                isFirstDateBilled = multiBillingUtils.isFirstDateBilled,
                billingDateOption = multiBillingUtils.billingDateOption,
                pedidoNumber = multiBillingUtils.pedidoNumber
            )
        )

        // Sends one add and two removes in a single body, with the last-added offer's remove first
        // and the existing offer's remove second.
        val requestBody = BestEarningsReplacementRequestBody(addToCartRequest, removeRequests)

        // Invoke the repository function
        val response = bestEarningsReplacementRepo.replaceBestEarningsOffers(requestBody)

        // Re-emits each resource unchanged and in order. The repository flow is collected only
        // when the returned flow is collected, once per collector.
        return flow {
            response.collect { resource ->
                emit(resource)
            }
        }
    }

    // Maps a product detail component to a ProductCUVOpcion for the given brand id
    private fun Components.toCuvOption(marcaId: Int?): ProductCUVOpcion {
        // indicadorDigitable becomes 1 only when it is exactly true; false and null both give 0. A
        // null grupo gives 0.
        return ProductCUVOpcion(
            marcaId = marcaId.getValueOrZero(),
            precioUnitario = precioUnitario.getValueOrEmpty(),
            grupo = grupo.getValueOrZero(),
            indicadorDigitable = if (indicadorDigitable == true) 1 else 0,
            esRegalo = esRegalo.getValueOrFalse()
        )
    }

    // Helper function to build RemoveFromCartRequest for each offer
    private fun buildRemoveFromCartRequest(
        offer: EvaluatedOffer,
        pedidoDetalleId: Int?
    ): RemoveFromCartRequest {
        // Arguments follow the constructor's parameter order
        return RemoveFromCartRequest(
            consultoraUtils.campaign,
            consultoraUtils.aceptacionConsultoraDA,
            pedidoDetalleId.getValueOrZero(),
            offer.pedidoDetailId.getValueOrZero(),
            null,
            offer.cuv,
            offer.quantity,
            null,
            null,
            consultoraUtils.programCode,
            consultoraUtils.consecutiveNew,
            consultoraUtils.isValidZone,
            consultoraUtils.contestCodes,
            consultoraUtils.numberOfCampaigns,
            offer.setId.getValueOrZero(),
            consultoraUtils.internalSegmentID,
            consultoraUtils.minimumOrderAmount,
            consultoraUtils.maximumOrderAmount,
            consultoraUtils.consultoraNew,
            consultoraUtils.isOpenValidation,
            consultoraUtils.isInteractiveValidation,
            consultoraUtils.prolDay,
            consultoraUtils.zoneCode,
            consultoraUtils.regionCode,
            consultoraUtils.sectionCode,
            consultoraUtils.isTestUser,
            consultoraUtils.currencySymbol,
            consultoraUtils.billingStartDate,
            consultoraUtils.billingEndDate,
            Boolean.defaultFalse(),
            Boolean.defaultFalse(),
            Boolean.defaultFalse(),
            Boolean.defaultFalse(),
            Int.emptyValue(),
            null,
            MultiBillingDate(
                firstBillingDate = multiBillingUtils.firstBillingDate,
                secondBillingDate = multiBillingUtils.secondBillingDate,
                billingScheduleDate = multiBillingUtils.billingScheduleDate,
                hasOrderAdvanceDate = multiBillingUtils.hasOrderAdvanceDate,
                hasMultipleBillingDates = multiBillingUtils.hasMultipleBillingDates,
                isFirstDateBilled = multiBillingUtils.isFirstDateBilled,
                billingDateOption = multiBillingUtils.billingDateOption,
                pedidoNumber = multiBillingUtils.pedidoNumber
            )
        )
    }

    /**
     * Requests details for the offer's single cuv and replaces each null consultant field with its
     * type's emptyValue, so no field of the request is null.
     */
    private suspend fun fetchProductListData(offer: BestEarningOffer): ProductListResponseData? {
        // offerType is sent as an empty string and index as Int.emptyValue() for the lone product
        // entry.
        val request = ProductListRequest(
            campaignId = consultoraUtils.campaign ?: Int.emptyValue(),
            currencySymbol = consultoraUtils.currencySymbol ?: String.emptyValue(),
            billingStartDate = consultoraUtils.billingStartDate ?: String.emptyValue(),
            programCode = consultoraUtils.programCode ?: String.emptyValue(),
            consecutiveNew = consultoraUtils.consecutiveNew ?: Int.emptyValue(),
            maximumOrderAmount = consultoraUtils.maximumOrderAmount ?: Double.emptyValue(),
            consultoraNew = consultoraUtils.consultoraNew ?: Int.emptyValue(),
            numberOfCampaigns = consultoraUtils.numberOfCampaigns ?: Int.emptyValue(),
            consultantName = consultoraUtils.consultantName ?: String.emptyValue(),
            regionCode = consultoraUtils.regionCode ?: String.emptyValue(),
            zoneCode = consultoraUtils.zoneCode ?: String.emptyValue(),
            sectionCode = consultoraUtils.sectionCode ?: String.emptyValue(),
            isLastDayOfBilling = consultoraUtils.isLastDayOfBilling ?: Boolean.emptyValue(),
            cashPayment = consultoraUtils.cashPayment ?: Boolean.emptyValue(),
            billingEndDate = consultoraUtils.billingEndDate ?: String.emptyValue(),
            lastOrderTotalAmount = consultoraUtils.lastOrderTotalAmount ?: Double.emptyValue(),
            productList = listOf(
                ProductOfferType(
                    offerType = "",
                    cuv = offer.cuv.getValueOrEmpty(),
                    index = Int.emptyValue()
                )
            )
        )

        // Remains null unless a successful result carries at least one item.
        var response: ProductListResponseData? = null

        // first suspends until a non-LOADING item arrives. If the flow completes without one,
        // first throws NoSuchElementException, which propagates out of replaceBestEarningsOffers
        // before any replacement request is made.
        val flow = productDetailsRepo.getProductList(request)
        // Wait for the first result that is no longer loading
        val resource = flow.first { it.status != Resource.Status.LOADING }
        // Any status other than SUCCESS, such as an error, leaves the response null, so the add
        // request falls back to the offer's fields.
        if (resource.status == Resource.Status.SUCCESS) {
            // Only the first item is used; an empty or null list gives null.
            response = resource.data?.data?.getOrNull(0)
        }

        return response
    }
}
