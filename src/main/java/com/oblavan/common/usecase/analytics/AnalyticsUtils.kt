/*
 * Turns analytics product models into Bundle parameters for list, selection, view and cart events,
 * and gives each item a seven-character origin code that is sent as item_list_name.
 * getProductAnalyticsParams reads the first product for the event-level keys, then builds item
 * Bundles per product or per component, mostly through toItemBundle. toItemBundle calls
 * generateOriginDePedidoApp with the product's origin code and the screen section string. That
 * function picks a template per section and fills its placeholder pairs through replaceCodeDigits,
 * using fixed digits, digits parsed from the section, or digits copied from the product's own
 * code. Other helpers number products from one and cut lists into windows of twenty.
 */
package com.oblavan.common.usecase.analytics

import android.os.Bundle

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonExtensions.isNumeric
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty

import java.text.Normalizer

/**
 * Builds one item Bundle from a product and one of its analytics components. Item identity, brand,
 * category, variant, affiliation and price come from the component, while index, origin code,
 * group rules and event code come from the product. An empty webOrderOriginData is replaced by
 * "7999999" before the section lookup, so generateOriginDePedidoApp always gets seven characters
 * to work from.
 */
fun toItemBundle(
    product: AnalyticProduct,
    section: String,
    analytic: ComponentesAnalytic
): Bundle {
    return Bundle().apply {
        putString("item_id", analytic.itemId)
        putString("item_name", analytic.itemName)
        putInt("index", product.index)
        putString(
            "item_list_name",
            product.webOrderOriginData.ifEmpty { "7999999" }
                .generateOriginDePedidoApp(section)
        )
        putString("item_list_id", analytic.itemListId)
        putString("item_brand", analytic.itemBrand)
        putString("item_category", analytic.itemCategory)
        putString("item_category2", analytic.itemCategory2)
        putString("item_category3", analytic.itemCategory3)
        putString("item_category4", analytic.itemCategory4)
        putString("item_category5", analytic.itemCategory5)
        putString("item_variant", analytic.itemVariant)
        putString("affiliation", analytic.affiliation)
        // The component's price is text and is parsed here into a Double, while the view_item_list
        // path in getProductAnalyticsParams stores the same key as a String.
        putDouble("price", analytic.price.toDouble())
        putString("quantity", analytic.quantity.toString())
        putString("group_rules", product.groupRulesData)
        putString("cod_event", product.codEventData)

        // Inside apply, this is the Bundle being filled, so the debug log shows the finished item
        // parameters.
        Logger.d { this.toString() }
    }
}

/** Extensions for Analytics **/

fun List<AnalyticProduct?>.appendIndexForAnalytics(customIndex: Int = 0) {
    // Writes a one-based position, offset by customIndex, into each product. With customIndex 20,
    // the first element gets index 21 and the third gets 23. Null entries are skipped but still
    // take a position, so numbering follows list order rather than the count of non-null products.
    // The products are mutated in place and the list returned by onEachIndexed is not used.
    this.onEachIndexed { index, analyticProduct ->
        analyticProduct?.index = (index + customIndex).increaseIndexForAnalytics()
    }
}

/**
 * Turns a zero-based position into the one-based index stored on products, so 0 becomes 1.
 */
fun Int.increaseIndexForAnalytics(): Int {
    return this + 1
}

// Replaces digits 1-2 of the code depending on the event number that starts at position 20 of the section
private fun buildEventCode(code: String, section: String): String {
    // Position 20 is the first character after the prefix "gana :: eventos :: E", the prefix every
    // caller checks before calling this. The event number runs from there to the next space or to
    // the end of the section, so "gana :: eventos :: E5 :: pdp" reads "5".
    var startIndx = 20
    var codeNew = code
    val indexOfFirstSpaceFrom20 =
        section.indexOf(
            ' ',
            startIndx
        ).let { if (it == -1) section.length else it }
    val stringToCheckIsNumber = section.substring(
        startIndx,
        indexOfFirstSpaceFrom20
    ).trim()

    // A section whose event text is not numeric leaves the template unchanged, placeholders
    // included.
    if (stringToCheckIsNumber.isNumeric()) {
        val eventNumber = stringToCheckIsNumber.toInt()
        // Events 0 to 14 map to digits 30 to 44, so event 5 gives 35 and "7YYXX02" becomes
        // "735XX02". Events 15 to 50 all share "45". Events 51 to 54 map to 46 to 49, so event 52
        // gives 47. Any other number maps to "50".
        if (eventNumber in 0..14) {
            // Adding 30 keeps the result two digits wide, so characters [0] and [1] of its text
            // exist for every event in this range.
            val number = eventNumber + 30

            startIndx = 1
            codeNew = codeNew.replaceCodeDigits(
                startIndx, number.toString()[0],

                number.toString()[1]
            )
        } else if (eventNumber in 15..50) {
            codeNew = codeNew.replaceCodeDigits(1, '4', '5')
        } else if (eventNumber in 51..54) {
            // Subtracting 5 keeps 51 to 54 in the two-digit range 46 to 49, just after the 30 to
            // 45 band above.
            val number = eventNumber - 5

            startIndx = 1
            codeNew = codeNew.replaceCodeDigits(
                startIndx, number.toString()[0],

                number.toString()[1]
            )
        } else {
            codeNew = codeNew.replaceCodeDigits(1, '5', '0')
        }
    }
    return codeNew
}

// Replaces the two characters starting at startIndex; an empty string is returned unchanged
private fun String.replaceCodeDigits(startIndex: Int, firstCodeChar: Char, secondCodeChar: Char) = StringBuilder(this).also {
    // Only empty text is skipped. Any other receiver must be at least startIndex + 2 characters
    // long, since setCharAt throws past the end. The templates in this file have seven characters,
    // so start positions 1, 3 and 5 address the pairs at 1-2, 3-4 and 5-6.
    if (it.isNotEmpty()) {
        it.setCharAt(startIndex, firstCodeChar)
        it.setCharAt(startIndex + 1, secondCodeChar)
    }
}.toString()

/**
 * NFD splits an accented letter into a base letter plus a combining mark. The regex then drops the
 * mark, along with every other character outside letters, digits, space and ° . & : _ / + -, and
 * the result is lowercased with the current locale. For example, "Canción Ñ!" becomes "cancion n",
 * and a null receiver gives an empty string.
 */
fun String?.formatForAnalytics(): String = Normalizer.normalize(this.orEmpty(), Normalizer.Form.NFD).replace(
    "[^A-Za-z0-9 °.&:_/+-]".toRegex(), replacement = ""
).toLowerCase(Locale.current)

/**
 * Returns null when the list is null, empty or starts with a null entry, because get(0) then ends
 * the chain. Otherwise it returns one Bundle: value, flag_agotado and nombre_oferta come from the
 * first product, and the items key holds the per-item Bundles. Which items are built depends on
 * eventName, and any event name not handled below gives the event keys with an empty items list.
 */
fun getProductAnalyticsParams(
    productList: List<AnalyticProduct?>?,
    eventName: String,
    section: String,
    productOptions: List<ProductCUVOpcion>? = null,
    isFestivalReward: Boolean = false
): Bundle? {
    return productList?.takeIf { list: List<AnalyticProduct?> -> productList.isNotEmpty() }
        ?.get(0)
        ?.let { analyticsProduct: AnalyticProduct ->
            val agotado =
                if (analyticsProduct.isOutOfStock || section.contains(" :: reemplazo")) 1 else 0

            val bundle = Bundle().apply {
                putString("value", analyticsProduct.catalogPriceAmount.toString())
                putString("flag_agotado", agotado.toString())
                putString("nombre_oferta", analyticsProduct.descriptionLabel)
            }
            val arrayList = arrayListOf<Bundle>()
            // Null products are dropped here, but indexes written earlier by
            // appendIndexForAnalytics still count them.
            productList.filterNotNull().forEach { analyticProduct ->
                when (eventName) {
                    "view_item_list" -> {
                        // view_item_list builds at most one item per product, from analyticsData
                        // rather than from the component list, so a product without analyticsData
                        // adds nothing.
                        analyticProduct.analyticsData?.let {
                            val bundle = Bundle().apply {
                                putString("item_id", it.itemId)
                                putString("item_name", it.itemName)
                                putInt("index", analyticProduct.index)
                                // Unlike toItemBundle, there is no "7999999" fallback here, so an
                                // empty webOrderOriginData, or one that is not seven characters
                                // long, sends an empty item_list_name.
                                putString(
                                    "item_list_name",
                                    analyticProduct.webOrderOriginData.generateOriginDePedidoApp(
                                        section
                                    )
                                )
                                putString("item_list_id", it.itemListId)
                                putString("item_brand", it.itemBrand)
                                putString("item_category", it.itemCategory)
                                putString("item_category2", it.itemCategory2)
                                putString("item_category3", it.itemCategory3)
                                putString("item_category4", it.itemCategory4)
                                putString("item_category5", it.itemCategory5)
                                putString("item_variant", it.itemVariant)
                                putString("affiliation", it.affiliation)
                                // A blank price or the literal "(not available)" falls back to the
                                // product's catalog price, and on this path price is stored as a
                                // String.
                                putString(
                                    "price",
                                    if (it.price.getValueOrEmpty().isBlank() or (it.price == "(not available)")) {
                                        analyticProduct.catalogPriceAmount.toString()
                                    } else {
                                        it.price
                                    }
                                )
                                putString("quantity", it.quantity.toString())
                                putString("group_rules", analyticProduct.groupRulesData)
                                putString("cod_event", analyticProduct.codEventData)

                                Logger.d { this.toString() }
                            }
                            arrayList.add(bundle)
                        }
                    }

                    "select_item" -> {
                        // select_item and view_item both send one item per analytics component of
                        // each product.
                        analyticProduct.analyticsComponentData?.forEach {
                            val bundle = toItemBundle(analyticProduct, section, it)
                            arrayList.add(bundle)
                        }
                    }

                    "add_to_cart" -> {
                    }

                    "remove_from_cart" -> {
                    }

                    "view_item" -> {
                        analyticProduct.analyticsComponentData?.forEach {
                            arrayList.add(
                                toItemBundle(analyticProduct, section, it)
                            )
                        }
                    }
                }

                // Cart events are handled after the when, whose cart branches are empty. If
                // product options are given and the first product has a first component, every
                // product in the list gets one item per option, all built from that one component.
                // For example, two products and three options give six items. Otherwise every
                // component of each product is sent as it is.
                if (eventName == "add_to_cart" || eventName == "remove_from_cart") {
                    if (!productOptions.isNullOrEmpty()) {
                        // The component template is taken from the first product of the list
                        if (analyticsProduct.analyticsComponentData?.firstOrNull() != null) {
                            // Each option replaces the template's itemId with its SAP code when
                            // that code is non-empty, its price with precioUnitario or
                            // Double.emptyValue(), and its quantity with cantidad or zero. The
                            // component's index is set to the option's position, but toItemBundle
                            // still reads the bundle's index key from the product.
                            productOptions.forEachIndexed { indexComponent, skuModel ->
                                analyticsProduct.analyticsComponentData?.firstOrNull()?.let {
                                    arrayList.add(
                                        toItemBundle(
                                            analyticProduct,
                                            section,
                                            it.copy(
                                                itemId = if (skuModel.codigoSap.isNullOrEmpty()) {
                                                    it.itemId
                                                } else {
                                                    skuModel.codigoSap!!
                                                },
                                                index = indexComponent,
                                                price = (skuModel.precioUnitario ?: Double.emptyValue()).toString(),
                                                quantity = skuModel.cantidad.getValueOrZero()
                                            )
                                        )
                                    )
                                }
                            }
                        } else {
                            analyticProduct.analyticsComponentData?.forEach {
                                arrayList.add(
                                    toItemBundle(analyticProduct, section, it)
                                )
                            }
                        }
                    } else {
                        analyticProduct.analyticsComponentData?.forEach {
                            arrayList.add(
                                toItemBundle(analyticProduct, section, it)
                            )
                        }
                    }
                }
            }

            // The items list is attached only after every product has been processed, and bundle
            // here is the event-level Bundle built from the first product.
            bundle.apply {
                putParcelableArrayList("items", arrayList)
            }
        }
}

// Builds the 7 character origin code for the section; placeholder digits are taken from this code
fun String.generateOriginDePedidoApp(
    section: String,
    isVariable: Boolean = false
): String {
    // Only a seven-character receiver is processed, and any other length returns an empty string.
    // This also keeps the this[1] to this[6] reads below in range. Sections are matched in order
    // and the first branch that matches wins, so exact names are checked before prefix and suffix
    // rules.
    return if (this.length == 7) {
        var numberStr = ""
        // The four festival sections map straight to fixed codes. Every other section goes through
        // the ordered when below, and its result is kept in numberStr.
        when (section) {
            "festival" -> "7212801"
            "festival :: pdp" -> "7212802"
            "festival :: premio" -> "7212001"
            "festival :: premio :: pdp" -> "7212002"
            else -> {
                // Templates use letters for pairs that get overwritten. Pair 3-4 is taken from the
                // receiver in the final step, and the other lettered pairs either get fixed digits
                // here or are copied from the receiver.
                numberStr = when {
                    section == "home :: oportunidad unica :: pop up" -> "7013327"
                    section == "mini_slp" -> "730XX01"
                    section == "slp" -> "704XX01"
                    section == "upselling :: reserva :: alcanzo" -> "7022627"
                    section == "upselling :: agregar :: alcanzo" -> "7022627"
                    section == "pedido :: venta_1 :: pdp" -> "765XX02"
                    section == "pedido :: venta_1" -> "765YY01"
                    section == "pedido :: venta_2 :: pdp" -> "769XX02"
                    section == "pedido :: venta_2" -> "769YY01"
                    section == "upselling" -> "726XX01"
                    section == "upselling :: premio" -> "7262601"
                    section == "home :: venta_1" -> "759XX01"
                    // Writes "19" into pair 1-2, giving "719YY02" before pair 3-4 is filled.
                    section == "pdp :: pdp" -> "7YYXX02".replaceCodeDigits(1, '1', '9')
                    section == "pedido :: oportunidad unica" -> "7023301"
                    section == "pedido :: notificaciones :: elegir oportunidad unica" -> "7023330"
                    section == "pedido :: digitado" -> "702YY26"
                    // For this exact section, isVariable picks "702YY08", and without it the code
                    // is "719YY15".
                    section == "pedido :: digitado :: ofertas similares" -> if (isVariable) {
                        if (section.contains(":: pdp")) "702YY09" else "702YY08"
                    } else "719YY15"
                    section == "pedido :: digitado :: ofertas similares :: variable" -> "702YY08"
                    // Copies pair 1-2 from the receiver, and pair 3-4 is filled at the end. The
                    // result is "7", then the receiver's characters 1 to 4, then "16", so
                    // "7051234" gives "7051216".
                    section == "pedido :: digitado :: ofertas_similares :: pdp" -> "7XXYY16".replaceCodeDigits(1, this[1], this[2])
                    section == "pedido :: digitado :: ofertas similares :: pdp :: recomendado :: variable" -> "702YY09"
                    section == "pedido :: digitado :: ofertas similares :: pdp :: variable" -> "702YY09"
                    section == "liquidacion" -> "7030601"
                    section == "liquidacion :: pdp" -> "7030602"
                    
                    // For sugerido sections under "pedido :: digitado", the variable component in
                    // the section or isVariable gives "764XX09" on a pdp section and "764XX08"
                    // otherwise; the replace writes the same digits again. Sections without either
                    // get "719XX15".
                    section.startsWith("pedido :: digitado :: sugerido") -> {
                        when {
                            section.contains(AnalyticsSections.Component.Variable.value) || isVariable -> {
                                when {
                                    section.contains(":: pdp") -> "764XX09".replaceCodeDigits(5, '0', '9')
                                    else -> "764XX08".replaceCodeDigits(5, '0', '8')
                                }
                            }

                            else -> "719XX15"
                        }
                    }

                    // Copies pairs 1-2 and 5-6, and pair 3-4 follows at the end. A mini_pdp
                    // section therefore returns "7" followed by the receiver's last six
                    // characters, so "7051234" comes back unchanged.
                    section.endsWith(":: mini_pdp") -> "7XXYYZZ".replaceCodeDigits(1, this[1], this[2]).replaceCodeDigits(5, this[5], this[6])
                    // A set_insuperable section that starts with neither home nor pedido returns
                    // an empty string, which the final step turns into "7999999".
                    section.contains("set_insuperable") -> when {
                        section.startsWith("home") -> "7013401"
                        section.startsWith("pedido") -> "7023401"
                        else -> ""
                    }

                    // Handles sugerido sections, except those containing "pdp :: recomendado".
                    // This branch is checked before the general ":: pdp" rule, so "slp :: sugerido
                    // :: pdp" gets "762XX02". Sections that match none of the listed prefixes also
                    // get "762XX02".
                    section.contains(" :: sugerido") && !section.contains("pdp :: recomendado") -> {
                        when {
                            section.endsWith("pdp :: sugerido") -> "763XX01" // Sugerido en PDP
                            section.contains("pdp :: sugerido :: pdp") -> "763XX02" // Sugerido en PDP del sugerido
                            section.startsWith("mini_slp") -> if (section.contains(":: pdp")) "761XX02" else "761XX01"
                            section.startsWith("slp") -> if (section.contains(":: pdp")) "762XX02" else "762XX01"
                            else -> "762XX02"
                        }
                    }

                    // For sections ending in ":: pdp", the prefix chooses pair 1-2 and pair 5-6 is
                    // "02" unless set otherwise. For example, "slp :: x :: pdp" gives "704XX02"
                    // before the receiver fills pair 3-4. A section starting with "liquidacion"
                    // gets "7030601" even when it ends in ":: pdp".
                    section.endsWith(":: pdp") -> when {
                        section.startsWith("gana :: venta_") -> getOriginDePedidoCodeForEvents(
                            section,
                            "7YYXX02"
                        )

                        section.startsWith("home :: venta_1") -> "7YYXX02".replaceCodeDigits(
                            1,
                            '5',
                            '9'
                        )

                        section.startsWith("mini_slp") -> "7YYXX02".replaceCodeDigits(
                            1,
                            '3',
                            '0'
                        )

                        section.startsWith("slp") -> "7YYXX02".replaceCodeDigits(1, '0', '4')

                        // Pedido digitado detail sections get "02" in pair 1-2. Pair 5-6 is "09"
                        // when the section contains the CheckoutSearchSuggestion component value
                        // and "29" otherwise.
                        section.startsWith("pedido :: digitado") -> "7YYXX02".let {
                            var indx = 1
                            it.replaceCodeDigits(indx, '0', '2').let {
                                if (section.contains(AnalyticsSections.Component.CheckoutSearchSuggestion.value)) {
                                    indx = 5
                                    return@let it.replaceCodeDigits(indx, '0', '9')
                                } else {
                                    indx = 5
                                    return@let it.replaceCodeDigits(indx, '2', '9')
                                }
                            }
                        }

                        section.startsWith("gana :: eventos :: E") -> buildEventCode("7YYXX02", section)
                        section.startsWith("gana :: categorias ::") -> "7YYXX02".replaceCodeDigits(1, '1', '7')
                        section.startsWith("gana :: brand ::") -> "7YYXX02".replaceCodeDigits(1, '2', '7')
                        section.startsWith("liquidacion") -> "7030601"
                        section.startsWith("liquidacion :: pdp") -> "7030602"

                        // As a last resort, a numeric receiver supplies pair 1-2. Otherwise
                        // "7YYXX02" is returned, with only pair 3-4 filled later.
                        this.isNumeric() -> "7YYXX02".replaceCodeDigits(1, this[1], this[2])
                        else -> "7YYXX02"
                    }

                    // Sections ending in ":: mejor oferta" start from "7XXYY01", or from "7YYXX02"
                    // when the section contains ":: pdp", and then the prefix sets pair 1-2. The
                    // gana eventos, categorias and brand prefixes always build from "7YYXX02",
                    // with or without ":: pdp". For example, "pedido :: digitado :: mejor oferta"
                    // gives "702YY26".
                    section.endsWith(":: mejor oferta") -> "7XXYY01".let {
                        var code = it
                        if (section.contains(":: pdp")) code = "7YYXX02"

                        if (section.startsWith("gana :: venta_")) {
                            code = getOriginDePedidoCodeForEvents(section, "7YYXX02")
                        } else if (section.startsWith("home :: venta_1")) {
                            code = code.replaceCodeDigits(1, '5', '9')
                        } else if (section.startsWith("mini_slp")) {
                            code = code.replaceCodeDigits(1, '3', '0')
                        } else if (section.startsWith("slp")) {
                            code = code.replaceCodeDigits(1, '0', '4')
                        } else if (section.startsWith("pedido :: digitado")) {
                            code = code.replaceCodeDigits(1, '0', '2')
                                .let { sap ->
                                    return@let if (section.contains(
                                            ":: pdp"
                                        )
                                    ) sap.replaceCodeDigits(
                                        5, '2', '9'
                                    )
                                    else sap.replaceCodeDigits(5, '2', '6')
                                }
                        } else if (section.startsWith("gana :: eventos :: E")) {
                            code = buildEventCode("7YYXX02", section)
                        } else if (section.startsWith("gana :: categorias ::")) {
                            code = "7YYXX02".replaceCodeDigits(1, '1', '7')
                        } else if (section.startsWith("gana :: brand ::")) {
                            code = "7YYXX02".replaceCodeDigits(1, '2', '7')
                        }
                        code
                    }
                    // Sections ending in "pdp :: recomendado" that reach this point get "719YY15".
                    // The sugerido rule above excludes sections containing "pdp :: recomendado",
                    // which lets them through to here.
                    section.endsWith("pdp :: recomendado") -> "719YY15"
                    // Covers sections containing " :: reemplazo" or "oferta_agotada_paso". Without
                    // ":: pdp", codes end in "01", and pedido sections become "702" plus the
                    // receiver's pair 3-4 plus "26". With ":: pdp", codes end in "02", and pedido
                    // sections end in "29". An unmatched prefix without ":: pdp" returns an empty
                    // string, which becomes "7999999".
                    section.contains(" :: reemplazo") || section.contains("oferta_agotada_paso") -> when {
                        !section.contains(":: pdp") -> when {
                            section.startsWith("slp") -> "704XX01"
                            section.startsWith("mini_slp") -> "730XX01"

                            section.startsWith("gana :: eventos :: E") -> buildEventCode("7XXYY01", section)

                            section.startsWith("home :: venta_1") -> "759XX01"
                            section.startsWith("home") -> "759XX01"
                            section.startsWith("pedido :: venta_1") -> "7XXYY01".replaceCodeDigits(1, '6', '5')
                            section.startsWith("pedido :: venta_2") -> "7XXYY01".replaceCodeDigits(1, '6', '9')
                            section.startsWith("pedido") -> "702XXYY".replaceCodeDigits(3, this[3], this[4])
                                .replaceCodeDigits(5, '2', '6')
                            section.startsWith("gana :: venta_") -> getOriginDePedidoCodeForEvents(section, "7XXYY01")
                            section.startsWith("gana :: categorias ::") -> "7XXYY01".replaceCodeDigits(1, '1', '7')
                            section.startsWith("gana :: brand ::") -> "7XXYY01".replaceCodeDigits(1, '2', '7')
                            section.startsWith("gana :: eventos :: fes") -> "7XXYY01".replaceCodeDigits(1, '2', '1')
                            section.startsWith("gana :: eventos :: hv") -> "7XXYY01".replaceCodeDigits(1, '0', '0')
                            section.startsWith("gana :: eventos :: odd") -> "7XXYY01".replaceCodeDigits(1, '1', '6')
                            section.startsWith("gana :: eventos :: sr") -> "7XXYY01".replaceCodeDigits(1, '0', '5')
                            else -> ""
                        }

                        else -> when {
                            section.startsWith("home :: venta_1") -> "7YYXX02".replaceCodeDigits(
                                1,
                                '5',
                                '9'
                            )

                            section.startsWith("mini_slp") -> "7YYXX02".replaceCodeDigits(1, '3', '0')
                            section.startsWith("slp") -> "7YYXX02".replaceCodeDigits(1, '0', '4')
                            section.startsWith("gana :: eventos :: E") -> buildEventCode(
                                "7YYXX02",
                                section
                            )

                            section.startsWith("pedido :: venta_1") -> "7YYXX02".replaceCodeDigits(
                                1,
                                '6',
                                '5'
                            )

                            section.startsWith("pedido :: venta_2") -> "7YYXX02".replaceCodeDigits(
                                1,
                                '6',
                                '9'
                            )

                            section.startsWith("pedido") -> "702XXYY".replaceCodeDigits(
                                3,
                                this[3],
                                this[4]
                            ).replaceCodeDigits(5, '2', '9')

                            else -> "7YYXX02"
                        }
                    }

                    // Any remaining pedido section copies pairs 1-2 and 5-6 from the receiver, and
                    // pair 3-4 follows at the end. The result is the receiver with its first
                    // character set to "7".
                    section.startsWith("pedido") -> {
                        "7XXYYZZ".replaceCodeDigits(1, this[1], this[2]).replaceCodeDigits(
                            5,
                            this[5],
                            this[6]
                        )
                    }

                    // Reads one or two characters after "gana :: venta_", at index 14. A numeric
                    // value of 7 or more becomes the digit '7', and anything else keeps the
                    // character at index 14. Pair 1-2 becomes "5" plus that digit, so "gana ::
                    // venta_3" gives "753YY01" and "gana :: venta_12" gives "757YY01". This is the
                    // same rule as getOriginDePedidoCodeForEvents, applied to the "01" template.
                    section.startsWith("gana :: venta_") -> {
                        val platformCodeIndex = 14
                        val platformCodeString = section.substring(
                            platformCodeIndex, if (platformCodeIndex >= section.length - 2) {
                                section.length
                            } else platformCodeIndex + 2
                        ).trim()
                        val codePlatform = if (platformCodeString.isNumeric()) {
                            val platformCode = platformCodeString.toInt()
                            if (platformCode >= 7) '7' else section[platformCodeIndex]
                        } else {
                            section[platformCodeIndex]
                        }
                        "7XXYY01".replaceCodeDigits(
                            1,
                            '5',
                            codePlatform
                        )
                    }

                    section.startsWith("gana :: eventos :: E") -> {
                        buildEventCode("7XXYY01", section)
                    }

                    section.startsWith("gana :: categorias ::") -> {
                        "7XXYY01".replaceCodeDigits(1, '1', '7')
                    }

                    section.startsWith("gana :: brand ::") -> {
                        "7XXYY01".replaceCodeDigits(1, '2', '7')
                    }

                    // These four exact "gana :: eventos" sections are compared in lower case. They
                    // are reached only when no earlier branch matched.
                    section.toLowerCase(Locale.current) == "gana :: eventos :: fes" -> {
                        "7XXYY01".replaceCodeDigits(1, '2', '1')
                    }

                    section.toLowerCase(Locale.current) == "gana :: eventos :: hv" -> {
                        "7XXYY01".replaceCodeDigits(1, '0', '0')
                    }

                    section.toLowerCase(Locale.current) == "gana :: eventos :: odd" -> {
                        "7XXYY01".replaceCodeDigits(1, '1', '6')
                    }

                    section.toLowerCase(Locale.current) == "gana :: eventos :: sr" -> {
                        "7XXYY01".replaceCodeDigits(1, '0', '5')
                    }

                    else -> ""
                }
                numberStr
            }

        }.let {
            // Every non-empty result, the festival codes included, gets pair 3-4 from the
            // receiver. An empty result means no rule matched and becomes "7999999". For example,
            // receiver "7051234" with section "slp" turns "704XX01" into "7041201".
            if (it.isNotEmpty())
                it.replaceCodeDigits(3, this[3], this[4])
            else "7999999"
        }
    } else ""
}

/**
 * Fills pair 1-2 of the placeholder with '5' plus a platform digit read at index 14 of a "gana ::
 * venta_" section. One or two characters are read there, a number of 7 or more becomes '7', and
 * any other value keeps the character at index 14. For example, "gana :: venta_1 :: pdp" reads "1
 * ", trims it to "1" and turns "7YYXX02" into "751XX02".
 */
fun getOriginDePedidoCodeForEvents(section: String, placeholder: String): String {
    val platformCodeIndex = 14
    val platformCodeString = section.substring(
        platformCodeIndex,
        if (platformCodeIndex >= section.length - 2) {
            section.length
        } else platformCodeIndex + 2
    ).trim()
    val platformCode = if (platformCodeString.isNumeric() && platformCodeString.toInt() >= 7) {
        '7'
    } else section[platformCodeIndex]
    return placeholder.replaceCodeDigits(
        1,
        '5',
        platformCode
    )
}

/**
 * Returns a view of at most 20 products, starting at index. With 45 products, index 40 gives
 * positions 40 to 44 and index 20 gives 20 to 39. As subList requires, index must lie between 0
 * and size.
 */
fun List<AnalyticProduct?>.subListFromIndexForAnalytics(index: Int): List<AnalyticProduct?> {
    return subList(index, if (size <= (index + 20)) size else index + 20)
}
