/*
 * Reports the three steps of a pending-order offer as analytics events: viewing the item list,
 * selecting an item, and setting a reminder. Each method appends a PendingOrderStep component to a
 * base section, which defaults to the top of AnalyticsSectionStack at the moment of the call. It
 * then builds product parameters with getProductAnalyticsParams, adds currency, offer name and an
 * out-of-stock flag, and sends the event through AnalyticsWrapper under the extended section. No
 * state is held, so the methods do not depend on call order.
 */
package com.oblavan.common.usecase.analytics

import android.os.Bundle

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils

import javax.inject.Inject


class PendingOrderAnalyticsContract @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val analyticsWrapper: AnalyticsWrapper,
) {
    fun trackPendingOrderViewList(
        items: List<AnalyticProduct>,
        offerName: String,
        isProductInStock: Boolean,
        section: String = AnalyticsSectionStack.getCurrentAnalyticsSection()
    ) {
        // The step "2" suffix is joined with " :: ", so a base of "pedido" yields "pedido :: "
        // followed by the step's value. The same string goes to both the builder and the event.
        val listSection = section + " :: " + AnalyticsSections.Component.PendingOrderStep("2").value

        val params = getProductAnalyticsParams(
            productList = items,
            eventName = "view_item_list",
            section = listSection
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        params?.putString("nombre_oferta", offerName)
        // The flag is the inverse of the argument: an in-stock product sends "0" and an
        // out-of-stock one sends "1".
        params?.putString("flag_agotado", if (isProductInStock) "0" else "1")
        analyticsWrapper.trackAnalyticsEvent(
            "view_item_list", contentType = "", section = listSection, selectedContent = "", params = params ?: Bundle()
        )
    }

    fun trackPendingOrderSelectItem(
        items: AnalyticProduct,
        offerName: String,
        isProductInStock: Boolean,
        section: String = AnalyticsSectionStack.getCurrentAnalyticsSection()
    ) {
        // Selection uses step "1", and the single item is wrapped in a list for the shared
        // builder.
        val selectSection = section + " :: " + AnalyticsSections.Component.PendingOrderStep("1").value

        val params = getProductAnalyticsParams(
            productList = listOf(items), eventName = "select_item", section = selectSection
        )
        params?.putString("nombre_oferta", offerName)
        params?.putString("flag_agotado", if (isProductInStock) "0" else "1")
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        analyticsWrapper.trackAnalyticsEvent(
            "select_item", contentType = "", section = selectSection, selectedContent = "", params = params ?: Bundle()
        )
    }

    fun trackPendingOrderReminderSet(
        items: AnalyticProduct,
        offerName: String,
        isProductInStock: Boolean,
        section: String = AnalyticsSectionStack.getCurrentAnalyticsSection()
    ) {

        // The reminder uses step "3" but is sent as a select_item event, so it differs from a
        // selection only in its section suffix.
        val recordatorioSection = section + " :: " + AnalyticsSections.Component.PendingOrderStep("3").value

        val params = getProductAnalyticsParams(
            productList = listOf(items), eventName = "select_item", section = recordatorioSection
        )
        params?.putString("currency", CommonUtils.getCurrencyForCountry(consultoraUtils.countryIso.toString()))
        params?.putString("nombre_oferta", offerName)
        params?.putString("flag_agotado", if (isProductInStock) "0" else "1")
        analyticsWrapper.trackAnalyticsEvent(
            "select_item", contentType = "", section = recordatorioSection, selectedContent = "", params = params ?: Bundle()
        )
    }

}
