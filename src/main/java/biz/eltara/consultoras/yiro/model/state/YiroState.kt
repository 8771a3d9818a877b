/*
 * Top-level state combining the session state with an optional exception, where null means none.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class YiroState(
    val sessionState: SessionState = SessionState(),
    val exception: YiroException? = null
)
