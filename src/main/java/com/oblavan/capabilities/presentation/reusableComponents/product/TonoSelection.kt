package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Tono

/**
 * Adds one unit of the product, with its chosen tone as the only option. When [toneRequired] (a
 * product with several tones) and no tone is chosen yet (an empty cuv), only [isInvalid] is raised,
 * so the tone selector shows its error; a product without tones is added with no option. The count
 * shown becomes "1" once the caller confirms. [sku] is the product's SAP code, used when the tone
 * carries none.
 */
fun handleTonoSelection(
    sku: String,
    selectedProductTone: MutableState<Tono>,
    onCountSelect: ((Int, MutableList<ProductCUVOpcion>, () -> Unit) -> Unit)?,
    productCount: MutableState<String>,
    isInvalid: MutableState<Boolean>,
    toneRequired: Boolean = false
) {
    val tone = selectedProductTone.value
    if (toneRequired && tone.cuv.isEmpty()) {
        isInvalid.value = true
        return
    }
    isInvalid.value = false
    if (tone.cuv.isEmpty()) {
        onCountSelect?.invoke(1, mutableListOf()) {
            productCount.value = "1"
        }
        return
    }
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
