/*
 * Holds a modal's loading flag and optional error, both unset by default.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class BlockModalState(
    val isModalLoading: Boolean = false,
    val modalException: YiroException? = null
)
