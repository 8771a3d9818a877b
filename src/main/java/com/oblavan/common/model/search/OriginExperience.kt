/*
 * Integer constants label distinct origins; values run from 1 to 8, then 10 and 11, and no
 * constant takes 9.
 */
package com.oblavan.common.model.search

object OriginExperience
{
    const val DROP_DOWN = 1
    const val LANDING = 2
    const val PAST_ORDER = 3
    const val FAVOURITES = 4
    const val SUGGESTED_DROP_DOWN = 5
    const val SUGGESTED_SEARCH = 6
    const val UPSELLING_CAROUSEL = 7
    const val PAST_ORDER_CAROUSEL = 8
    const val BUSCADOR = 10
    const val BUSCADOR_CHECKOUT_GANA_TAB = 11
}
