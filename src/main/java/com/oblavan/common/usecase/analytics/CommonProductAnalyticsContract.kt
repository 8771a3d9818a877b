/*
 * Turns product and pop-up interactions into analytics events. Each public method builds an
 * Android Bundle of parameters and passes it to the injected AnalyticsWrapper, together with an
 * event name, content type, section and selected content. Pop-up methods fill the bundle
 * themselves with the pop-up type and product code, and take their section from fixed rules or
 * from AnalyticsSectionStack. Cart, card and list methods get their product parameters from
 * getProductAnalyticsParams, then add the currency for the consultant's country, plus quantity and
 * search term where given. The class keeps no state between calls, so its methods can be called in
 * any order.
 */
package com.oblavan.common.usecase.analytics

import android.os.Bundle
import android.util.Log

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils

import javax.inject.Inject


/**
 * Both dependencies are injected: consultoraUtils is used only for the country ISO behind the
 * currency parameter, and analyticsWrapper receives every event.
 */
class CommonProductAnalyticsContract @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val analyticsWrapper: AnalyticsWrapper
) {


    fun popUpCtaAnalytics(
        popUpEventType: String,
        productCUV: String? = null,
        selectedContent: String
    ) {

        // A null productCUV is still put into the bundle, so product_code is present with a null
        // value rather than absent.
        val bundle = Bundle().apply {
            putString("pop_up_type", popUpEventType)
            putString("product_code", productCUV)
        }
        // The section is fixed to "pedido" and the content type is empty; only selectedContent
        // varies with the caller.
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "select_popup",
            contentType = "",
            section = "pedido",
            selectedContent = selectedContent,
            params = bundle
        )
    }

    // Festival Popups Analytics
    fun rewardPopUpAnalytics(
        popUpEventType: String,
        productCUV: String? = null,
        eventName: String = "view_popup"
    ) {

        val bundle = Bundle().apply {
            putString("pop_up_type", popUpEventType)
            putString("product_code", productCUV)
        }
        // Sent under the "festival" section with empty content. The event name defaults to
        // "view_popup", but callers may pass another name for the same payload.
        analyticsWrapper.trackAnalyticsEvent(
            eventName = eventName,
            contentType = "",
            section = "festival",
            selectedContent = "",
            params = bundle
        )
    }

    fun rewardPopUpCTAAnalytics(
        popUpEventType: String,
        productCUV: String? = null,
        eventName: String = "select_popup"
    ) {

        val bundle = Bundle().apply {
            putString("pop_up_type", popUpEventType)
            putString("product_code", productCUV)
        }
        // Unlike rewardPopUpAnalytics, content type and selected content are both fixed to "elegir
        // pack exclusivo", and the default event is "select_popup".
        analyticsWrapper.trackAnalyticsEvent(
            eventName = eventName,
            contentType = "elegir pack exclusivo",
            section = "festival",
            selectedContent = "elegir pack exclusivo",
            params = bundle
        )
    }

    // Pop Ups Analytics
    fun popUpAnalytics(
        popUpEventType: String,
        productCUV: String? = null,
        section: String? = null,
        isReservedState: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putString("pop_up_type", popUpEventType)
            putString("product_code", productCUV)
        }
        // Some pop-up types are always reported under a fixed section
        val analyticsSection =
            "liquidacion".takeIf { popUpEventType == "terminos y condiciones" } ?: section ?: "pedido"
        // The overrides apply in order. First, "terminos y condiciones" forces "liquidacion"; any
        // other type uses the caller's section, or "pedido" when that is null. Then "upselling ::
        // agregar :: alcanzo" replaces the result with "pedido". Example: type "terminos y
        // condiciones" with section "catalogo" gives "liquidacion", and type "upselling :: agregar
        // :: alcanzo" with section "catalogo" gives "pedido".
        val finalAnalyticsSection =
            "pedido".takeIf { popUpEventType == "upselling :: agregar :: alcanzo" } ?: analyticsSection
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "view_popup",
            contentType = "",
            section = finalAnalyticsSection,
            selectedContent = "",
            params = bundle
        )


    }

    fun altReplacementPopUpAnalytics(
        popUpEventType: String,
        productCUV: String? = null,
        eventName: String = "view_popup"
    ) {

        val bundle = Bundle().apply {
            putString("pop_up_type", popUpEventType)
            putString("product_code", productCUV)
        }
        // The section starts from the current top of AnalyticsSectionStack and is then either
        // rewritten or replaced entirely.
        var analyticsSection = AnalyticsSectionStack.getCurrentAnalyticsSection()
        // On a PDP the replacement segment is inserted before the pdp suffix
        if (analyticsSection.endsWith(":: pdp")) {
            // For example, "buscador :: pdp" becomes "buscador :: reemplazo :: pdp". replace
            // rewrites every occurrence of " :: pdp" in the string, not only the trailing one.
            analyticsSection = analyticsSection.replace(" :: pdp", " :: reemplazo :: pdp")
        } else {
            // Outside a PDP the current section is discarded, and the stack rebuilds it with the
            // AltReplacement component suffix.
            analyticsSection =
                AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.AltReplacement)
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = eventName,
            contentType = "",
            section = analyticsSection,
            selectedContent = "",
            params = bundle
        )
    }


    // Add to Cart Analytics
    fun addToCartAnalyticsEvent(
        product: AnalyticProduct,
        section: String,
        quantity: Int,
        searchTerm: String? = null,
        productOptions: List<ProductCUVOpcion>? = null,
        sectionForOriginPedidoCode: String? = null
    ) {
        // The origin-code section, when given, is used only for the product parameters; the event
        // at the end is still sent under section.
        val params = getProductAnalyticsParams(
            productList = listOf(product),
            eventName = "add_to_cart",
            section = sectionForOriginPedidoCode ?: section,
            productOptions = productOptions
        )
        // getProductAnalyticsParams may return null. In that case every put is skipped, and the
        // event goes out with an empty Bundle that has no currency, quantity or search term.
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        params?.putInt("sets_quantity", quantity)
        // search_term is added only when a term is given, so a null term leaves the key out
        // entirely.
        searchTerm?.let {
            params?.putString("search_term", it)
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "add_to_cart",
            contentType = "",
            section = section,
            selectedContent = "",
            params = params ?: Bundle()
        )

    }

    // Remove from Cart Analytics
    fun removeFromCartAnalyticsEvent(
        product: AnalyticProduct,
        section: String,
        quantity: Int,
        searchTerm: String? = null,
        productOptions: List<ProductCUVOpcion>? = null,
        isFestivalReward: Boolean = false,
        sectionForOriginPedidoCode: String? = null
    ) {
        // Same flow as addToCartAnalyticsEvent, except that isFestivalReward is also forwarded to
        // the parameter builder; the origin-code section again affects only the product
        // parameters.
        val params = getProductAnalyticsParams(
            productList = listOf(product),
            eventName = "remove_from_cart",
            section = sectionForOriginPedidoCode ?: section,
            productOptions = productOptions,
            isFestivalReward = isFestivalReward
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        params?.putInt("sets_quantity", quantity)
        searchTerm?.let {
            params?.putString("search_term", it)
        }
        Log.d("PARAMS", params.toString())
        // The event is sent under the caller's section, not the origin-code override used for the
        // parameters.
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "remove_from_cart",
            contentType = "",
            section = section,
            selectedContent = "",
            params = params ?: Bundle()
        )
    }

    /**
     * Removal of a final-offer (last level) product: one "remove_from_cart" event under the
     * final-offer section, with the product described by the given values.
     */
    fun removeTheProductFromLastLevel(
        offerName: String,
        discountPercent: Int,
        prizeCode: String,
        productName: String,
        brandName: String,
        price: Double,
        quantity: Int,
        mencode: String,
        finalPrice: Double,
        numberOfProductsInLastLevel: Int
    ) {
        // Built by hand rather than through getProductAnalyticsParams, so only these keys are
        // sent. The prize code goes under product_code, and currency is added inside the same
        // apply block.
        val bundle = Bundle().apply {
            putString("offer_name", offerName)
            putInt("discount_percent", discountPercent)
            putString("product_code", prizeCode)
            putString("item_name", productName)
            putString("item_brand", brandName)
            putDouble("price", price)
            putInt("quantity", quantity)
            putString("mencode", mencode)
            putDouble("final_price", finalPrice)
            putInt("products_in_last_level", numberOfProductsInLastLevel)
            putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "remove_from_cart",
            contentType = "",
            section = "oferta final",
            selectedContent = "",
            params = bundle
        )
    }

    // PDP Add to Cart Analytics
    fun pdpAddToCardAnalytics(productDetails: ProductListResponseData,
                              section: String,
                              quantity: Int,
                              searchTerm: String? = null,
                              productOptions: List<ProductCUVOpcion>? = null,
                              sectionForOriginPedidoCode: String? = null) {

        // Takes a PDP response object instead of an AnalyticProduct but otherwise follows
        // addToCartAnalyticsEvent. The origin-code section is used for the product parameters, the
        // caller's section for the event, and an empty Bundle is sent if the builder returns null.
        val params = getProductAnalyticsParams(
            productList = listOf(productDetails),
            eventName = "add_to_cart",
            section = sectionForOriginPedidoCode ?: section,
            productOptions
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        params?.putInt("sets_quantity", quantity)
        searchTerm?.let {
            params?.putString("search_term", it)
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "add_to_cart",
            contentType = "",
            section = section,
            selectedContent = "",
            params = params ?: Bundle()
        )
    }

    // Card Analytics
    fun cardAnalytics(
        product: Product,
        section: String,
        searchTerm: String? = null,
        sectionForOrigenPedidoWeb: String? = null
    ) {
        // Here the override is sectionForOrigenPedidoWeb, and no quantity is added to the
        // select_item event.
        val params = getProductAnalyticsParams(
            productList = listOf(product),
            eventName = "select_item",
            section = sectionForOrigenPedidoWeb ?: section
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        searchTerm?.let {
            params?.putString("search_term", it)
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "select_item",
            contentType = "",
            section = section,
            selectedContent = "",
            params = params ?: Bundle()
        )
    }

    // SLP Analytics
    fun sLPResultAnalytics(
        productList: List<AnalyticProduct>?,
        section: String,
        searchTerm: String? = null,
        sectionForOriginPedidoCode: String? = null
    ) {
        // productList may be null and is passed through unchanged. If the builder returns null for
        // it, the event is sent with an empty Bundle.
        val params = getProductAnalyticsParams(
            productList = productList,
            eventName = "view_item_list",
            section = sectionForOriginPedidoCode ?: section,
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        searchTerm?.let {
            params?.putString("search_term", it)
        }
        analyticsWrapper.trackAnalyticsEvent(
            eventName = "view_item_list",
            contentType = "",
            section = section,
            selectedContent = "",
            params = params ?: Bundle()
        )
    }

    fun checkoutGanaResultAnalytics(
        productList: List<Product>?,
        section: String
    ) {
        // Same as sLPResultAnalytics, but with Product items, no origin-code override and no
        // search term; one section value is used for both the parameters and the event.
        val params = getProductAnalyticsParams(
            productList = productList,
            eventName = "view_item_list",
            section = section,
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        analyticsWrapper.trackAnalyticsEvent(
            "view_item_list", contentType = "", section = section, selectedContent = "", params = params ?: Bundle()
        )
    }

    // Festiva Card Analytics
    fun festivaCardAnalytics(
        product: FestivalPrize,
        section: String,
        searchTerm: String? = null
    ) {
        // Writes a fixed origin code into the caller's FestivalPrize before the parameters are
        // built. The builder therefore sees it, and the value stays on that object after the call
        // returns.
        product.apply {
            this.origenPedidoWeb = "7212001"
        }
        val params = getProductAnalyticsParams(
            productList = listOf(product),
            eventName = "select_item",
            section = section
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        searchTerm?.let {
            params?.putString("search_term", it)
        }
        // The event is sent under the same section given to the builder.
        analyticsWrapper.trackAnalyticsEvent(
            "select_item", contentType = "", section = section, selectedContent = "", params = params ?: Bundle()
        )
    }

}
