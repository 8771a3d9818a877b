/*
 * Immutable screen state whose defaults mean not loading, no exception, no scanner, no error shown
 * and an empty cardId.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class ActivateCardState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val showScanner: Boolean = false,
    val isErrorShown: Boolean = false,
    val cardId: String = ""
)
