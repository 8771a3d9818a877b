/*
 * Builds offer search requests: createSearchList sets the menu id and lever and attaches filter
 * groups from createFilter when a festival flag or a filter name is given, and toSearchListEntity
 * copies a SearchList into entity types field by field. createFilter adds a fixed "Categorías"
 * group when fest is set and a thematic campaign group carrying the given name when thematic is
 * set. The entity conversion turns missing option and sub-option lists into empty lists and passes
 * each shouldOr through CommonExtensions.getValueOrFalse.
 */
package com.oblavan.offers.utils

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.search.request.SearchList
import com.oblavan.offers.models.data.SearchFilterChildEntity
import com.oblavan.offers.models.data.SearchFilterEntity
import com.oblavan.offers.models.data.SearchListEntity

object SearchRequestHelper {
    /**
     * Groups are added festival first, then thematic, so fest=true and thematic=true gives two
     * groups in that order; with both flags false the result is an empty list.
     */
    fun createFilter(
        nombreFiltro: String? = null,
        fest:Boolean = false,
        thematic:Boolean = false
    ): List<SearchFilter> {
        val filters = mutableListOf<SearchFilter>()
       if(fest){

           val filter = SearchFilter().apply {

               groupName = "Categorías"
               options = listOf(SearchFilterChild().apply {
                   filterId = "cat-festival"
                   filterName = "Festival"
                   shouldOr = false
               })
           }
           filters.add(filter)
       }
        // The thematic option takes nombreFiltro as its name even when it is null, and uses
        // shouldOr true, unlike the festival option's false.
        if(thematic){
            val filter = SearchFilter().apply {
                groupName = "CampaniaTematica"
                options = listOf(SearchFilterChild().apply {
                    filterId = "campaniaTematicaId"
                    filterName = nombreFiltro
                    shouldOr = true
                })
            }
                filters.add(filter)
        }

        return filters
    }

    fun createSearchList(
        idMenu: Int?,
        palanca: String? = null,
        nombreFiltro: String? = null,
        fest:Boolean = false, thematic:Boolean = false
    ): SearchList {
        val searchList = SearchList().apply {
            lever = palanca
            id = idMenu
        }
        // With fest=false, thematic=false and nombreFiltro="X", filters becomes an empty list;
        // with thematic=true but fest=false and no name, filters is left unset.
        if (fest || nombreFiltro!=null ) {
            searchList.filters = createFilter(nombreFiltro,fest,thematic)
        }
        return searchList
    }

    /**
     * A null filters list stays null in the entity, while null options or subOptions become empty
     * lists; sub-options get no subOptions argument, so levels below them are not carried over.
     */
    fun SearchList.toSearchListEntity(): SearchListEntity {
        return SearchListEntity(
            id = this.id,
            lever = this.lever,
            filters = this.filters?.map { filter ->
                SearchFilterEntity(
                    groupName = filter.groupName,
                    options = filter.options?.map { option ->
                        SearchFilterChildEntity(
                            filterId = option?.filterId,
                            filterName = option?.filterName,
                            amount = option?.amount,
                            marked = option?.marked,
                            min = option?.min,
                            max = option?.max,
                            sectionId = option?.sectionId,
                            shouldOr = CommonExtensions.getValueOrFalse(option?.shouldOr),
                            subOptions = option?.subOptions?.map { subOption ->
                                SearchFilterChildEntity(
                                    filterId = subOption?.filterId,
                                    filterName = subOption?.filterName,
                                    amount = subOption?.amount,
                                    marked = subOption?.marked,
                                    min = subOption?.min,
                                    max = subOption?.max,
                                    sectionId = subOption?.sectionId,
                                    shouldOr = CommonExtensions.getValueOrFalse(subOption?.shouldOr)
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList()

                )

            }
        )
    }
}
