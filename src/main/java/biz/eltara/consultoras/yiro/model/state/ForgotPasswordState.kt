/*
 * Immutable holder of loading, password, error and bottom-sheet flags; all defaults give an idle,
 * error-free state.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class ForgotPasswordState(
    val text: String = ForgotPasswordState::class.java.getSimpleName(),
    val isLoading: Boolean = false,
    val passwordUpdate: String = "",
    val exception: YiroException? = null,
    val isShowingBottomSheet: Boolean = false
)
