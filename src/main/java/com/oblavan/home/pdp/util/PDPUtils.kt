/*
 * Turns the chosen product options held in Compose state into a flat list of ProductCUVOpcion cart
 * lines. Options without sub-options become one line built from the option itself. Options with
 * sub-options add one line per selected sub-option, and a selected sub-option whose cuv is already
 * in the list raises that line's quantity instead of adding a line.
 */
package com.oblavan.home.pdp.util

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.core.utils.emptyValue

/**
 * Result order follows the option list and, within each option, the selected-option order. For
 * example, selecting sub-option A twice and B once gives A with cantidad 2, then B with cantidad
 * 1.
 */
fun getProductOptionsList(chooseProductOptionList: MutableState<List<ChooseProductOptionDataModel>>): List<ProductCUVOpcion> {
    return mutableListOf<ProductCUVOpcion>().also { data ->
        chooseProductOptionList.value.forEach { option ->
            val indicatorDigitable = if (option.indicatorDigitable) 1 else 0
            // An option with an empty options list counts as a standalone product with quantity 1,
            // and it is added without checking for an existing cuv.
            if (option.options.value.isEmpty()) {
                data.add(
                    ProductCUVOpcion(
                        cuv = option.cuv,
                        cantidad = 1,
                        marcaId = option.marcaID,
                        precioUnitario = option.unitPrice,
                        grupo = option.groupId,
                        indicadorDigitable = indicatorDigitable,
                        esRegalo = option.isGift,
                        tono = option.commercialName,
                        codigoSap = option.productCode
                    )
                )
            } else {
                // Only selected sub-options count, but price, group, digitable flag and gift flag
                // still come from the parent option.
                option.selectedOption.value.forEach { singleOption ->
                    val found = data.find { it.cuv == singleOption.cuv }
                    // The lookup covers every line built so far, so a cuv can also match lines
                    // from earlier options, including standalone ones.
                    if (found != null) {
                        // A null quantity counts as emptyValue before one is added.
                        found.cantidad = (found.cantidad ?: Int.emptyValue()) + 1
                    } else {
                        data.add(
                            ProductCUVOpcion(
                                cuv = singleOption.cuv,
                                cantidad = 1,
                                marcaId = singleOption.marcaID,
                                precioUnitario = option.unitPrice,
                                grupo = option.groupId,
                                indicadorDigitable = indicatorDigitable,
                                esRegalo = option.isGift,
                                tono = singleOption.nombreOpcion,
                                codigoSap = singleOption.codigoProducto
                            )
                        )
                    }
                }
            }
        }
    }.toList()
}
