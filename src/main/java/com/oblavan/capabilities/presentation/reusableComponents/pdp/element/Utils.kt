/*
 * Helpers for product option models: one flags option groups that offer choices but have no
 * selection, the other counts an option's appearances in a selected list, including nested
 * sub-options.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

import okhttp3.internal.toImmutableList

/**
 * Groups with no options are skipped; groups with options but an empty selection get isError set
 * to true, and flags are never cleared here. E.g. options [a], [], [b] with selections empty,
 * empty, x flag only the first and return false.
 */
fun checkIfOptionSelected(productOptionList: MutableList<ChooseProductOptionDataModel>): Boolean {
    val optionNotEmptyArray =
        productOptionList.filter { dataModel -> dataModel.options.value.isNotEmpty() }
    if (optionNotEmptyArray.any { dataModel -> dataModel.selectedOption.value.isEmpty() }) {
        productOptionList.filter { dataModel -> dataModel.options.value.isNotEmpty() }
            .filter { dataModel -> dataModel.selectedOption.value.isEmpty() }
            .forEach { dataModel -> dataModel.isError.value = true }
        return false
    }
    return true
}

fun getProductCountFromSelectedList(
    selectedOptionList: MutableState<List<ComponentsOptions>>,
    option: ComponentsOptions,
): MutableState<String> {
    // Counts top-level matches using equals, then recurses into each element's opciones. E.g. A in
    // [A, B(opciones=[A, C])] gives 1 + 1 = 2.
    var ans: Int = selectedOptionList.value.count { tone -> tone == option }
    selectedOptionList.value.forEach { selectedOption ->
        if (selectedOption.opciones.isNotEmpty())
            ans += getProductCountFromSelectedList(
                mutableStateOf(
                    selectedOption.opciones.toImmutableList()
                ), option
            ).value.toInt()
    }
    // Returns the total as a decimal string in fresh state, which recursive calls parse back with
    // toInt.
    return mutableStateOf("$ans")
}
