/*
 * Holds one product's option choice, pairing fixed fields such as price and selection limit with
 * Compose MutableState holders for the error flag, available options and chosen options.
 */
package com.oblavan.capabilities.presentation.model.pdp.chooseoption

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

/**
 * The options and selectedOption defaults are evaluated on each construction, so every instance
 * starts with its own empty-list state holders.
 */
data class ChooseProductOptionDataModel(
    val cuv: String,
    val maxAllowedSelection: Int,
    val unitPrice: Double?,
    val groupId: Int?,
    val marcaID: Int?,
    val indicatorDigitable: Boolean,
    val isGift: Boolean,
    val isError: MutableState<Boolean>,
    val options: MutableState<List<ComponentsOptions>> = mutableStateOf(emptyList()),
    val selectedOption: MutableState<List<ComponentsOptions>> = mutableStateOf(emptyList()),
    val commercialName: String?,
    val productCode: String?
)
