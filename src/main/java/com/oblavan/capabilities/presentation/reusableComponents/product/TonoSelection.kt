package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Tono

/**
 * Adds one unit of the chosen tone of a multi-tone product. With no tone chosen yet (an empty
 * cuv) only [isInvalid] is raised, so the tone selector shows its error. Otherwise the error is
 * cleared and [onCountSelect] gets a count of 1 and the tone as the only option; the count shown
 * becomes "1" once the caller confirms. [sku] is the product's SAP code, used when the tone
 * carries none.
 */
fun handleTonoSelection(
    sku: String,
    selectedProductTone: MutableState<Tono>,
    onCountSelect: ((Int, MutableList<ProductCUVOpcion>, () -> Unit) -> Unit)?,
    productCount: MutableState<String>,
    isInvalid: MutableState<Boolean>
) {
    val tone = selectedProductTone.value
    if (tone.cuv.isEmpty()) {
        isInvalid.value = true
        return
    }
    isInvalid.value = false
    val option = ProductCUVOpcion(
        cuv = tone.cuv,
        cantidad = 1,
        marcaId = tone.marcaId,
        precioUnitario = tone.precioOferta,
        tono = tone.nombre,
        codigoSap = tone.codigoSap.ifEmpty { sku },
        selected = true
    )
    onCountSelect?.invoke(1, mutableListOf(option)) {
        productCount.value = "1"
    }
}
