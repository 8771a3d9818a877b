/*
 * Orders brands by id through compareValues, so a null brand or id sorts first.
 */
package com.oblavan.materials.presentation.viewmodel

import com.oblavan.materials.domain.models.BrandModel

class BrandIdComparator<T> : Comparator<BrandModel> {
    override fun compare(a: BrandModel?, b: BrandModel?): Int {
        return compareValues(a?.id , b?.id)
    }
}
