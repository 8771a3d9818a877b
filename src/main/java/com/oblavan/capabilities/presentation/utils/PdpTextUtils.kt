/*
 * Builds Spanish price, discount and profit labels for product detail and product grid screens.
 * Every function first compares the country ISO with CHILE_ISO and returns a fixed Chile wording
 * on a match. For other countries, some functions return fixed text, while others build it from
 * strategy description, discount percentage or strategy type fields. The type code "LIQ" switches
 * the price wording to "Valorizado".
 */
package com.oblavan.capabilities.presentation.utils

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product

object PdpTextUtils {

    /**
     * The comparison is exact and case-sensitive, so "cl" does not get the Chile labels.
     */
    const val CHILE_ISO = "CL"

    fun getDiscountText(
        countryIso: String,
        productListResponseData: ProductListResponseData
    ): String {
        // Example outside Chile: strategyDescription "Oferta" and discountPercentage "20%" give
        // "Oferta para ti 20% de descuento".
        return if (countryIso == CHILE_ISO) "Precio Para Ti:"
        else if (productListResponseData.discountPercentage.isNotEmpty()) {
            "${productListResponseData.strategyDescription} para ti ${productListResponseData.discountPercentage} de descuento"
        } else {
            // When the discount is empty, only the strategy description is returned, with no
            // colon.
            productListResponseData.strategyDescription.toString()
        }
    }

    fun getProductGridDiscountLabel(countryIso: String, product: Product): String {
        // A discountPercentage that is null, blank or the literal text "null" falls through to the
        // bare description followed by a colon.
        return if (countryIso == CHILE_ISO) "Precio Para Ti:"
        else if (!product.discountPercentage.isNullOrBlank() && product.discountPercentage != "null") {
            "${product.descripcionEstrategia}: ${product.discountPercentage} de descuento"
        } else
            "${product.descripcionEstrategia}:"
    }

    fun getFestivalProductQuantityText(countryIso: String): String {
        return if (countryIso == CHILE_ISO) "Precio Para Ti:" else "Para ti:"
    }

    fun getPriceLabelCaminoBrillante(countryIso: String): String {
        return if (countryIso == CHILE_ISO) "Precio Para Ti: " else "Cliente: "
    }

    fun getProductPriceTitle(countryIso: String, product: Product): String {
        return if (countryIso == CHILE_ISO) "Precio Catálogo: "
        else {
            // "LIQ" gives "Valorizado: ". Any other code, including null, gives "Cliente: ".
            if (product.codigoTipoEstrategia == "LIQ")
                "Valorizado: "
            else
                "Cliente: "
        }
    }

    //Pdp Price Label
    fun getPriceLabel(countryIso: String, offerType: String): String {
        // Unlike getProductPriceTitle, these labels have no trailing colon or space, and the LIQ
        // check reads the offerType argument instead of a product field.
        return if (countryIso == CHILE_ISO) "Precio Catálogo"
        else {
            if (offerType == "LIQ")
                "Valorizado"
            else
                "Para tu cliente"
        }
    }

    //Pdp profit label
    fun getProfitLabel(countryIso: String): String {
        return if (countryIso == CHILE_ISO) "Ahorra hasta" else "Gana"
    }

    //Pdp profit label
    fun getProfitLabelCaminoBrillante(countryIso: String): String {
        // This differs from getProfitLabel only outside Chile, where it returns "Ganancia" instead
        // of "Gana".
        return if (countryIso == CHILE_ISO) "Ahorra hasta" else "Ganancia"
    }

}
