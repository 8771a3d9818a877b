/*
 * Holds the start screen's loading flag and any error it reports.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class StartState (
    val isLoading: Boolean = false,
    val exception: YiroException?  = null
)
