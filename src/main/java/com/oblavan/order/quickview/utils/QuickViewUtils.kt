/*
 * Turns the user's product and option choices into the flat list of cart lines sent to the
 * add-to-cart call. An entry with no options becomes one line for the product itself. An entry
 * with options becomes one line per distinct selected option cuv, and repeated picks of that cuv
 * raise its quantity. An entry that has options but no selection adds nothing.
 */
package com.oblavan.order.quickview.utils

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.core.utils.emptyValue

fun getProductOptionsList(chooseProductOptionList: MutableState<List<ChooseProductOptionDataModel>>): List<ProductCUVOpcion> {
    val productOptionList = mutableListOf<ProductCUVOpcion>()
    chooseProductOptionList.value.forEach { chooseProductOption ->
        val indicatorDigitable = if (chooseProductOption.indicatorDigitable) 1 else 0
        // No options to choose from, so the product's own cuv, brand, name and SAP code form a
        // single line with quantity 1.
        if (chooseProductOption.options.value.isEmpty()) {
            productOptionList.add(
                ProductCUVOpcion(
                    cuv = chooseProductOption.cuv,
                    cantidad = 1,
                    marcaId = chooseProductOption.marcaID,
                    precioUnitario = chooseProductOption.unitPrice,
                    grupo = chooseProductOption.groupId,
                    indicadorDigitable = indicatorDigitable,
                    esRegalo = chooseProductOption.isGift,
                    tono = chooseProductOption.commercialName,
                    codigoSap = chooseProductOption.productCode
                )
            )
        } else chooseProductOption.selectedOption.value.forEach { item: ComponentsOptions ->
            val option = productOptionList.find { it.cuv == item.cuv }
            // The lookup covers every line built so far, including lines from earlier products.
            // Selecting option cuv A twice gives one line with quantity 2, and that line keeps the
            // price, group and gift flag of the product that first added it.
            if (option != null) {
                // A null quantity falls back to Int.emptyValue() before one is added.
                option.cantidad = (option.cantidad ?: Int.emptyValue()) + 1
            } else {
                productOptionList.add(
                    ProductCUVOpcion(
                        cuv = item.cuv,
                        cantidad = 1,
                        marcaId = item.marcaID,
                        precioUnitario = chooseProductOption.unitPrice,
                        grupo = chooseProductOption.groupId,
                        indicadorDigitable = indicatorDigitable,
                        esRegalo = chooseProductOption.isGift,
                        tono = item.nombreOpcion,
                        codigoSap = item.codigoProducto
                    )
                )
            }
        }
    }
    // Returns a read-only copy so callers cannot add to the working list.
    return productOptionList.toList()
}
