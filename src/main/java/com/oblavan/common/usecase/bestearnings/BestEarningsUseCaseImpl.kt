/*
 * Builds a best-earnings request from a product and its selected options, sends it through the
 * repository, and shows each response status through snackbars and the replacement use case's
 * per-key loading and error state. invokeBestEarnings assembles the components, a single
 * AddedOffer and the request body, filling country, consultant and campaign data from
 * consultoraUtils. It then passes everything to sendBestEarningsRequest, which collects the
 * repository flow. This class keeps no mutable state of its own; loading and error flags live in
 * bestEarningsReplacementUseCase under a string key. A separate tracking method logs analytics
 * with a section that depends on whether the replacement catalogue is in use.
 */
package com.oblavan.common.usecase.bestearnings

import android.os.Bundle

import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.BestEarningsProduct
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepo
import com.oblavan.common.model.bestearnings.request.AddedOffer
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody
import com.oblavan.common.model.bestearnings.request.Component
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCase
import com.oblavan.core.utils.getValueOrEmpty

import javax.inject.Inject

class BestEarningsUseCaseImpl @Inject constructor(
    private val bestEarningsRepo: BestEarningsRepo,
    val bestEarningsReplacementUseCase: BestEarningsReplacementUseCase,
    val commonProductAnalyticsContract: CommonProductAnalyticsContract,
    private val analyticsWrapper: AnalyticsWrapper,
    private val consultoraUtils: ConsultoraUtils,
) : BestEarningsUseCase {

    /**
     * The replacement catalogue uses the checkout-search section with " :: mejor oferta" appended,
     * while every other case uses the best-earnings component section. Both take the suffix from
     * AnalyticsSectionStack.
     */
    private fun getAnalyticsSection(isReplacementCatalogue: Boolean): String {
        val section = if (isReplacementCatalogue)
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.CheckoutSearch) +
                " :: mejor oferta"
        else
            AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.BestEarnings)
        return section
    }

    /**
     * Publishes an error-type snackbar asking the user to retry adding the product; it is reached
     * only from the ERROR branch of the request flow.
     */
    private fun invokeErrorSnackbar() {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.ERROR_SNACK_BAR,
                "No pudimos a\u00f1adir el producto. Int\u00e9ntalo nuevamente.",
                ""
            )
        )
    }

    /**
     * Publishes a success snackbar with the refresh icon, telling the user their products were
     * replaced by a higher-earning offer.
     */
    private fun invokeSuccessSnackbar() {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.SUCCESS_SNACK_BAR,
                "\u00a1Listo! Reemplazamos tus productos\n por una oferta con mayor ganancia\n que los incluye.",
                imageDrawable = R.drawable.refresh_green
            )
        )
    }

    private suspend fun sendBestEarningsRequest(
        requestBody: BestEarningsRequestBody,
        productKey: String,
        pedidoDetalleId: Int?,
        isReplacementCatalogue: Boolean,
        onSuccess: () -> Unit
    ) {
        // collect suspends until the repository flow completes, and each emission is handled by
        // status. LOADING marks the key as loading. SUCCESS clears loading, shows the success
        // snackbar, then runs onSuccess, once per SUCCESS emission. ERROR clears loading, records
        // the error for the key and shows the error snackbar. NONE is ignored.
        bestEarningsRepo.getBestEarningsOffers(requestBody)
            .collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        bestEarningsReplacementUseCase.setIsLoading(productKey, false)
                        invokeSuccessSnackbar()
                        onSuccess()
                    }

                    Resource.Status.ERROR -> {
                        bestEarningsReplacementUseCase.setIsLoading(productKey, false)
                        bestEarningsReplacementUseCase.setErrorState(productKey)
                        invokeErrorSnackbar()
                    }

                    Resource.Status.NONE -> Unit

                    Resource.Status.LOADING -> {
                        bestEarningsReplacementUseCase.setProductIdLoading(productKey)
                    }
                }
            }
    }

    /**
     * This method is public but is not part of the BestEarningsUseCase interface. The bundle
     * carries the product code and pop-up type, contentType is sent empty, and sectionName becomes
     * the selected content.
     */
    fun trackBestEarningsEvent(
        productCUV: String,
        popUpType: String,
        eventName: String,
        isReplacementCatalogue: Boolean,
        sectionName: String
    ) {
        val bundle = Bundle().apply {
            putString("product_code", productCUV)
            putString("pop_up_type", popUpType)
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = eventName, contentType = "",
            section = getAnalyticsSection(isReplacementCatalogue),
            selectedContent = sectionName,
            params = bundle
        )
    }

    override suspend fun invokeBestEarnings(
        product: BestEarningsProduct,
        listOfOptions: List<ProductCUVOpcion>?,
        isCUVSearchProduct: Boolean,
        headerMessage: String,
        onSuccess: () -> Unit
    ) {
        // Offers with strategy code 2003 send every selected option as its own component
        val componentList = listOfOptions?.takeIf {
            // The strategy code is compared to "2003" ignoring case, and a null code counts as no
            // match. A null option list or a different code falls back to one component built from
            // the product's cuv, SAP code and 1 unit. An empty option list with code 2003 yields
            // an empty component list, because map returns an empty list rather than null.
            product.codigoEstrategiaData?.equals("2003", ignoreCase = true) == true
        }?.let { opcion ->
            opcion.map { component ->
                Component(
                    cuv = component.cuv, sapCode = component.codigoSap, units = component.cantidad
                )
            }
        } ?: listOf(
            Component(
                cuv = product.cuvData, sapCode = product.sapData, units = 1
            )
        )
        // The body always holds exactly one offer, with quantity and lastAdded fixed at 1. The
        // offer cuv is the product's own, whatever the components are. offerType is "Catalogo"
        // only when offerTypeData exactly equals "CAT" and "Digital" otherwise.
        val body = listOf(
            AddedOffer(
                components = componentList,
                cuv = product.cuvData,
                imageUrl = product.fotoProductoSmallData,
                quantity = 1,
                normalPrice = product.precioOriginalData,
                offerName = product.descripcionData,
                offerType = if (product.offerTypeData.equals("CAT")) "Catalogo" else "Digital",
                price = product.precioCatalogoData,
                lastAdded = 1,
                strategyCode = product.codigoEstrategiaData
            )
        )
        val campaign = consultoraUtils.getCampaign().getValueOrEmpty().toString()
        // The campaign is taken from consultoraUtils and sent as a string, and the discount rate
        // is sent as the string form of descuentoData.
        val requestBody = BestEarningsRequestBody(
            addedOffers = body,
            campaing = campaign,
            pedidoId = product.pedidoDetalleIdData,
            countryId = consultoraUtils.countryId,
            catalogDiscountRate = product.descuentoData.toString(),
            consultantCode = consultoraUtils.consultoraCode,
            countryCode = consultoraUtils.countryIso,
        )
        // headerMessage is passed in the productKey position, so the replacement use case keys its
        // loading and error state by it. isCUVSearchProduct is passed as isReplacementCatalogue.
        sendBestEarningsRequest(
            requestBody, headerMessage, pedidoDetalleId = product.pedidoDetalleIdData,
            isCUVSearchProduct, onSuccess
        )
    }
}
