/*
 * Immutable state for a card request, with loading, an optional error, bottom sheet visibility and
 * success.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class RequestCardState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val showBottomSheetModal: Boolean = false,
    val requestSuccess: Boolean = false
)
