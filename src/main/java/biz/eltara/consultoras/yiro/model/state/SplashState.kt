/*
 * Holds the splash screen's loading flag, any error, and the route to open next.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class SplashState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val routeToNavigate: String = ""
)
