/*
 * Holds the login loading flag, credentials, error and modal flag; the first three are mutable
 * vars.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class LoginState(
    var isLoading : Boolean = false,
    var password : String = "",
    var nameUser : String = "",
    val exception: YiroException? = null,
    val showBottomModal: Boolean = false
)
