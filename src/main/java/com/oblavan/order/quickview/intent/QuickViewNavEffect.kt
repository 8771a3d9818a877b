/*
 * Lists the closed set of navigation effects the quick view can emit; because the class is sealed,
 * a when over them can cover every case.
 */
package com.oblavan.order.quickview.intent

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.base.NavEffect

sealed class QuickViewNavEffect : NavEffect {
    /**
     * Callers that omit the landing type get GANA_PLP.
     */
    data class OpenPLPScreen(val offerEvent: SLPArgumentDataModel, val plpLandingEnum: PLPLandingEnum = PLPLandingEnum.GANA_PLP):QuickViewNavEffect()
    data object OpenPedidoScreen : QuickViewNavEffect()
    data class OpenViewMoreDetailsScreen(val component: Components):QuickViewNavEffect()
    data object OpenPreviousScreen : QuickViewNavEffect()
}
