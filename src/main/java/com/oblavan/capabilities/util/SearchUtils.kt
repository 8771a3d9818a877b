/*
 * Works on trees of search filters, where each SearchFilter group holds SearchFilterChild options
 * that may nest subOptions. deSelectFilterList and updateSelectedFilters set selection flags in
 * place, and updateCount copies amounts from a second tree. getSearchFiltersBasedOnSelection walks
 * each group through getAppliedSearchFilterChild to build flat groups holding only selected
 * options. The remaining helpers map each group to its first option name and turn a chosen tone
 * into a cart option.
 */
package com.oblavan.capabilities.util

import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.core.logger.Logger

fun deSelectFilterList(filter: SearchFilterChild?, options: List<SearchFilterChild>?) {
    // A null filter does nothing; otherwise the node and all nested subOptions are cleared
    // recursively.
    filter ?: return

    filter.isSelected = false

    filter.subOptions.forEach { subOption ->
        deSelectFilterList(subOption, options)
    }
}

fun getAppliedSearchFilterChild(searchFilterChild: SearchFilterChild): List<SearchFilterChild>? {
    if (searchFilterChild.isSelected) {
        val list = mutableListOf<SearchFilterChild>()
        // The node is added without its children so the result is flat; selected descendants
        // follow depth-first, and a child is reached only if every ancestor is selected, so A
        // selected with children B selected and C not gives [A, B].
        list.add(searchFilterChild.copy(subOptions = emptyList()))
        searchFilterChild.subOptions.filterNotNull().forEach { subSearchFilterChild ->
            if (subSearchFilterChild.isSelected) {
                getAppliedSearchFilterChild(subSearchFilterChild)?.let {
                    list.addAll(it)
                }
            }
        }
        return list
    } else return null
}

fun getFilterCategoryValuePair(list: List<SearchFilter>): Map<String, String> {
    val group = mutableMapOf<String, String>()
    list.forEach {
        // Only the first option of each named, non-empty group is used, and a later group with the
        // same name overwrites the earlier entry.
        if (!it.options.isNullOrEmpty() &&
            it.groupName != null
        ) {
            it.options?.get(0)?.filterName?.let { filterName ->
                group[it.groupName!!] = filterName
            }
        }
    }
    return group
}

fun getProductCUVOption(selectedProductTone: Tono, quantity: Int = 1): List<ProductCUVOpcion>? {
    // Returns null when cuv is empty or grupo is not an integer (such as "A"), so grupo below is
    // never null.
    if (selectedProductTone.cuv.isEmpty() || selectedProductTone.grupo.toIntOrNull() == null) return null
    return listOf(
        ProductCUVOpcion(
            cuv = selectedProductTone.cuv,
            cantidad = quantity,
            marcaId = selectedProductTone.marcaId,
            precioUnitario = selectedProductTone.precioOferta,
            grupo = selectedProductTone.grupo.toIntOrNull(),
            indicadorDigitable = if (selectedProductTone.digitable) 1 else 0,
            tono = selectedProductTone.color.ifEmpty { selectedProductTone.nombre },
            codigoSap = selectedProductTone.codigoSap
        )
    )
}

fun getSearchFiltersBasedOnSelection(
    searchFilterList: List<SearchFilter?>?,
    ganaMasFilter: SearchFilter? = null // To send GanaMas as a part of filter
): List<SearchFilter> {
    val list = mutableListOf<SearchFilter>()
    searchFilterList?.filterNotNull()?.forEach { searchFilter ->
        val searchFilterChildList: MutableList<SearchFilterChild> = mutableListOf()
        searchFilter.options?.filterNotNull()?.forEach { searchFilterChild ->
            getAppliedSearchFilterChild(searchFilterChild)?.let {
                searchFilterChildList.addAll(it)
            }
        }
        // Groups with no selected option are dropped; ganaMasFilter is appended last as given.
        if (searchFilterChildList.isNotEmpty()) {
            list.add(
                SearchFilter(
                    groupName = searchFilter.groupName,
                    options = searchFilterChildList
                )
            )
        }
    }
    ganaMasFilter?.let { list.add(it) }
    // The list is serialized only for the debug log; the returned list is a read-only copy.
    val x = Gson().toJson(list)
    Logger.d { x }
    return list.toList()
}

fun updateCount(
    selectedFilter: List<SearchFilterChild>?,
    listOfFilters: List<SearchFilterChild>?
) {
    if (selectedFilter.isNullOrEmpty() || listOfFilters.isNullOrEmpty())
        return

    (selectedFilter.zip(listOfFilters)).forEach { (selectedFilter, filterChild) ->
        if (selectedFilter?.filterId.equals(filterChild?.filterId, ignoreCase = true)) {
            selectedFilter?.amount = filterChild?.amount
        }

        // Pairs are matched by position and zip stops at the shorter list, so extra entries keep
        // their amounts; recursion into subOptions runs even when ids differ.
        updateCount(selectedFilter?.subOptions, filterChild?.subOptions)
    }
}

fun updateSelectedFilters(
    listOfFilters: List<SearchFilter?>?,
    filterBy: MutableState<List<SearchFilter?>>,
    selectedFilters: MutableState<List<SearchFilter?>?>
) {
    listOfFilters?.let {
        // For each filterBy group that has a same-named group in listOfFilters, each of that
        // group's options becomes selected only if the filterBy group has an option with the same
        // filterName; groups with no match keep their flags.
        filterBy.value.onEach { filterAll ->
            it.onEach { filterSelected ->
                if (filterSelected?.groupName == filterAll?.groupName && filterAll != null) {
                    filterSelected?.options?.forEach { selectedSearchFilterChild ->
                        selectedSearchFilterChild?.isSelected =
                            filterAll.options?.any { searchFilterChild ->
                                selectedSearchFilterChild?.filterName == searchFilterChild?.filterName
                            } == true
                    }
                }
            }
        }

        selectedFilters.value = listOfFilters
    }
}
